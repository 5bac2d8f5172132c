/*
 * Renders three kinds of wishlist composable content from one Function3, picked by the variant
 * each public constructor fixes; p2 is the Composer and p3 the changed bits. Variant 0 emits a
 * layout node with a background that holds a ProductCard, whose found callback toggles the product
 * in the wishlist. Variant 1 wraps LastViewedProductsContent in a composable lambda and hands it,
 * with the last-viewed result, to VectorParser.renderIfContent. Variant 2 shows the product image
 * pager only while showPager is true, then the product app bar titled from the loaded details. The
 * slot fields keep variant-0 names but hold other values in the other variants.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.wishlist

import K0.d
import K0.f
import K0.g
import K0.h
import K0.n
import W0.f
import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.action.ProductActionLambda
import result.Result
import app.handlers.ProductFunctionLambda
import app.images.ImagePagerLambda
import app.lambdas.ProductListLambda
import app.lambdas.ProductResultLambda
import app.model2.ProductDetails
import app.model2.ProductLight
import app.shop.ActionHandler
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.theme.Dimens
import app.ui.card.SelectionMode
import app.ui.productdetail.ProductDetailState
import app.ui.screens.ProductScreenKt
import app.ui.content.title
import app.ui2.ProductScreens
import app.ui2.VectorParser

/**
 * Variant 1 stores lastViewedProduct in product and isInWishList in onItemSwipe. Variant 2 maps
 * pagerState to onClickOnFilters, productDetailState to productList, onBackClick to
 * onDismissRequest and onActionClick to trackingViewModel. It also maps showPager to
 * productViewModel, pagerHeight to isRequestingServer, productDetails to wishListScreen and
 * onProductAction to context. Each branch casts the slots back to match.
 */
class WishListScreenContent private constructor(
    private val variant: Int,
    private val onClickOnFilters: Any?,
    private val productList: Any?,
    private val onDismissRequest: Any?,
    private val trackingViewModel: Any?,
    private val productViewModel: Any?,
    private val isRequestingServer: MutableState<*>,
    private val wishListScreen: Any?,
    private val context: Any?,
    private val product: Any?,
    private val onItemSwipe: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {

    // Product detail content shown inside an AnimatedVisibility.
    constructor(
        pagerState: PagerState,
        productDetailState: ProductDetailState,
        onBackClick: Function0<*>,
        onActionClick: Function0<*>,
        showPager: State<*>,
        pagerHeight: MutableState<*>,
        productDetails: MutableState<*>,
        onProductAction: Function2<*, *, *>,
        product: ProductLight,
        onItemSwipe: Function1<*, *>,
    ) : this(2, pagerState, productDetailState, onBackClick, onActionClick, showPager, pagerHeight, productDetails, onProductAction, product, onItemSwipe)

    // Item with the last viewed products.
    constructor(
        lastViewedProduct: Result<*>,
        isInWishList: Function1<*, *>,
        onClickOnProduct: ActionHandler,
        wishlist: List<*>,
        onAddToOrRemoveFromWishList: WishListUpdater,
        wishListScreen: MainScaffoldController,
        context: Context,
        isRequestingServer: MutableState<*>,
        trackingViewModel: TrackingViewModel,
        productViewModel: ProductViewModel,
    ) : this(1, onClickOnProduct, wishlist, onAddToOrRemoveFromWishList, trackingViewModel, productViewModel, isRequestingServer, wishListScreen, context, lastViewedProduct, isInWishList)

    // Content of a swipeable wishlist row.
    constructor(
        product: ProductLight,
        onClickOnProduct: ActionHandler,
        wishlist: List<*>,
        onAddToOrRemoveFromWishList: WishListUpdater,
        isRequestingServer: MutableState<*>,
        trackingViewModel: TrackingViewModel,
        productViewModel: ProductViewModel,
        wishListScreen: MainScaffoldController,
        context: Context,
        onItemSwipe: Function1<*, *>,
    ) : this(0, onClickOnProduct, wishlist, onAddToOrRemoveFromWishList, trackingViewModel, productViewModel, isRequestingServer, wishListScreen, context, product, onItemSwipe)

    /**
     * p1 is never read, and each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the group can be skipped
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = Modifier.background(d1.r_2.c, RectangleShape)
                    val verticalSpacing = Dimens.verticalSpacing
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(background, Dimens.horizontalSpacing, verticalSpacing)
                    val measurePolicy = k0.s_2.d(W0.d_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = W0.a_2.d(composer, boxModifier)
                    val factory = u1.k_2.b
                    // The node is created only while inserting, on first composition, and reused
                    // afterwards. The endNode call further down closes it, so the two calls must
                    // stay paired.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, localMap, u1.k_2.e)
                    val setCompositeKeyHash = u1.k_2.g
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, so it is not rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val selectionMode = SelectionMode.Single
                    val wishlist = productList as List<*>
                    val product = this.product as ProductLight
                    // Both lambdas are rebuilt on each recomposition from the current wishlist and
                    // product, so a click checks membership against the list this row was composed
                    // with.
                    val productListLambda = ProductListLambda(3, wishlist, product)
                    val foundCallback = WishListFoundCallback(
                        wishlist as List<ProductLight>,
                        product,
                        onDismissRequest as WishListUpdater,
                        isRequestingServer as MutableState<Boolean>,
                        trackingViewModel as TrackingViewModel,
                        productViewModel as ProductViewModel,
                        wishListScreen as MainScaffoldController,
                        context as Context,
                    )
                    // ProductCard receives the row's found callback, a ProductActionLambda built
                    // from onItemSwipe, and onClickOnProduct, which is held in the
                    // onClickOnFilters slot.
                    ProductScreens.ProductCard(
                        product,
                        null,
                        productListLambda,
                        selectionMode,
                        foundCallback,
                        ProductActionLambda(onItemSwipe, product, 2),
                        onClickOnFilters as ActionHandler,
                        composer,
                        3080,
                        2,
                    )
                    // Closes the node opened by startReusableNode above.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // A worked example of the skip test: changed = 18 gives 18 and 0x51 = 16, so a
                // skipping composer jumps to the group end. changed = 17 gives 17, so the content
                // is composed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The composable lambda gets its own key and is passed to renderIfContent
                    // along with the last-viewed Result held in the product slot.
                    val content = composableLambda(
                        composer,
                        -416520181,
                        true,
                        LastViewedProductsContent(
                            onItemSwipe,
                            onClickOnFilters as ActionHandler,
                            productList as List<*>,
                            onDismissRequest as WishListUpdater,
                            wishListScreen as MainScaffoldController,
                            context as Context,
                            isRequestingServer as MutableState<Boolean>,
                            trackingViewModel as TrackingViewModel,
                            productViewModel as ProductViewModel,
                        ),
                    )
                    VectorParser.renderIfContent(product as Result<*>, content, composer, 56)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                // The replace group wraps the conditional pager, so the composition structure
                // stays consistent when showPager flips between true and false.
                composer.startReplaceGroup(304340711)
                // showPager comes from the State held in the productViewModel slot. Reading its
                // value during composition makes this content recompose when it changes.
                val showPager = (productViewModel as State<*>).value as Boolean
                val productDetails = wishListScreen as MutableState<*>
                val modifier = Modifier
                if (showPager) {
                    // The pager height is the Dp held by the pagerHeight state, which sits in the
                    // isRequestingServer slot.
                    val pagerModifier = androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            (isRequestingServer.value as Dp).value,
                        ),
                        W0.d_2.h,
                    )
                    // The details can be null, and the pager receives them as they are.
                    val details = productDetails.value as ProductDetails?
                    val pagerLambda = ImagePagerLambda(14)
                    ProductScreenKt.ProductImagePager(pagerModifier, details, onClickOnFilters as PagerState, false, null, null, pagerLambda, composer, 1576000, 48)
                }
                composer.endReplaceGroup()
                // The details are read again outside the group, so the title follows the current
                // details and is null while none are present.
                val details = productDetails.value as ProductDetails?
                val title = details?.title
                val onProductAction = context as Function2<*, *, *>
                val product = this.product as ProductLight
                // These lambdas bind onProductAction and onItemSwipe to this product for the app
                // bar.
                val productFunctionLambda = ProductFunctionLambda(4, onProductAction, product)
                val productResultLambda = ProductResultLambda(onItemSwipe, product, 2)
                // onBackClick, from the onDismissRequest slot, and onActionClick, from the
                // trackingViewModel slot, are passed through as plain Function0 callbacks.
                ProductScreenKt.ProductAppBar(
                    modifier,
                    productList as ProductDetailState,
                    title,
                    onDismissRequest as Function0<*>,
                    productFunctionLambda,
                    productResultLambda,
                    trackingViewModel as Function0<*>,
                    composer,
                    6,
                )
                return Unit
            }
        }
    }
}
