/*
 * Packs three unrelated one-argument lambdas into one class: a switch on caseIndex picks which
 * body invoke runs, and the eight captured slots hold that case's values. Case 0 fills a lazy list
 * with debug rows for a DebugActivity. Case 1 handles adding a chosen size variant to the cart on
 * a product detail screen. Case 2 fills a product grid with a header item, a filter row, product
 * cells and a trailing item. Each public constructor fixes caseIndex and the slot layout, and
 * invoke must read the slots back with that same layout and the matching input type.
 */
package app.debug

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.compose.ComposableBlock
import app.coroutines.Coroutines
import app.coroutines.WorkScope
import app.grid.SpanLambda
import app.keys.KeyedLambda
import app.lambdas.CapturingLambda
import app.lambdas.TripleLambda
import app.lazygrid.GridContent
import app.lazygrid.GridScope
import app.lazylist.LazyListContent
import app.model.EnvironmentEntity
import app.model.OptimalSizeEvent
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.navigation2.MainTabNavigation
import app.product.AddToCartTracking
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui.product.ProductDetailViewModel
import app.productgrid.ProductGridItem
import app.ui.productlist.NullResultLambda
import app.resource.Resource
import app.screen.ProductDetailScope
import app.state.MutableValue
import app.util.ProductDetailActions
import app.util.ResourceUtils
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Slots are typed Any so that one class can serve all three cases; captured0 and captured1 must be
 * non-null, and the rest may be null. Because invoke casts the slots, a value of the wrong type
 * fails with ClassCastException only when invoke runs, not here. Casts to generic types such as
 * MutableValue<String?> check only the raw class.
 */
class DebugScreenLambda private constructor(
    val caseIndex: Int,
    val captured0: Any,
    val captured1: Any,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val captured7: Any?
) : Function1<Any?, Any?> {
    /**
     * Slot order differs from parameter order: coroutineScope goes to captured7, and the three
     * string states after it move down to captured3 through captured5. Case 0 in invoke reads each
     * value back from exactly these slots.
     */
    constructor(
        environment: MutableValue<Resource<EnvironmentEntity?>?>,
        activity: DebugActivity,
        userId: MutableValue<String?>,
        coroutineScope: WorkScope,
        notifPerm: MutableValue<String?>,
        webNoMaintenanceUrl: MutableValue<String?>,
        xBffRequestPreview: MutableValue<String?>,
        lastRequests: MutableValue<String?>
    ) : this(
        caseIndex = 0,
        captured0 = environment,
        captured1 = activity,
        captured2 = userId,
        captured3 = notifPerm,
        captured4 = webNoMaintenanceUrl,
        captured5 = xBffRequestPreview,
        captured6 = lastRequests,
        captured7 = coroutineScope
    )

    /**
     * In the case 1 layout, onClickGoToCart is stored in captured1 and price in captured2, ahead
     * of the view models, and invoke reads each of them from those slots.
     */
    constructor(
        product: MutableValue<Resource<ProductEntity?>?>,
        viewmodel: ProductDetailViewModel,
        screenScope: ProductDetailScope,
        productViewModel: ProductViewModel,
        context: Context,
        onClickGoToCart: MainTabNavigation,
        trackingViewModel: TrackingViewModel,
        price: MutableValue<Resource<PriceEntity?>?>
    ) : this(
        caseIndex = 1,
        captured0 = product,
        captured1 = onClickGoToCart,
        captured2 = price,
        captured3 = viewmodel,
        captured4 = screenScope,
        captured5 = productViewModel,
        captured6 = context,
        captured7 = trackingViewModel
    )

    /**
     * In the case 2 layout, onProductClick goes to captured1 and the product list to captured2,
     * while the resource and the remaining callbacks fill captured3 through captured7.
     */
    constructor(
        userSelectedFacetFilters: List<Any?>,
        displayedProducts: List<ProductEntity?>,
        productListResource: Resource<List<ProductEntity?>?>,
        onRemoveAllFilters: Function0<Unit>,
        onRemoveFilter: Function2<Any?, Any?, Unit>,
        isItemInWishList: Function1<ProductEntity, Boolean?>,
        onProductClick: Function1<ProductEntity, Unit>,
        onAddToWishListClicked: Function1<ProductEntity, Unit>
    ) : this(
        caseIndex = 2,
        captured0 = userSelectedFacetFilters,
        captured1 = onProductClick,
        captured2 = displayedProducts,
        captured3 = productListResource,
        captured4 = onRemoveAllFilters,
        captured5 = onRemoveFilter,
        captured6 = isItemInWishList,
        captured7 = onAddToWishListClicked
    )

    /**
     * The input type depends on the case: LazyListContent for 0, SizeVariant for 1 and GridScope
     * otherwise, so any caseIndex other than 0 or 1 takes the grid branch. Every branch returns
     * Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val listScope = input as LazyListContent
                val environmentState = captured0 as MutableValue<Resource<EnvironmentEntity?>?>
                val activity = captured1 as DebugActivity
                val userIdState = captured2 as MutableValue<String?>
                val coroutineScope = captured7 as WorkScope
                val notifPermState = captured3 as MutableValue<String?>
                val webNoMaintenanceUrlState = captured4 as MutableValue<String?>
                val xBffRequestPreviewState = captured5 as MutableValue<String?>
                val lastRequestsState = captured6 as MutableValue<String?>
                val environment = environmentState.value
                // The environment row needs both a non-null resource and non-null data from it.
                // When either is null, the row is left out and the list begins with the fixed
                // rows.
                if (environment != null) {
                    val selectedEnvironment = ResourceUtils.dataOrNull(environment) as EnvironmentEntity?
                    if (selectedEnvironment != null) {
                        LazyListContent.item(listScope, null, null, ComposableBlock(-368409103, CapturingLambda(13, activity, selectedEnvironment), true), 3)
                    }
                }
                // These rows are added on every call, whatever the states hold; each
                // DebugItemContent or DebugStateItem gets the activity plus an index argument.
                LazyListContent.item(listScope, null, null, ComposableBlock(630427894, DebugItemContent(activity, 1), true), 3)
                LazyListContent.item(listScope, null, null, ComposableBlock(-1738441747, DebugItemContent(activity, 3), true), 3)
                // The user id row is the only row here that also receives the work scope.
                LazyListContent.item(listScope, null, null, ComposableBlock(-1562113490, TripleLambda(userIdState, activity, coroutineScope, 7), true), 3)
                LazyListContent.item(listScope, null, null, ComposableBlock(-1385785233, DebugStateItem(notifPermState, activity, 0), true), 3)
                val webNoMaintenanceUrl = webNoMaintenanceUrlState.value
                // The value is read once into a local, so the row receives the same non-null
                // string that this check saw.
                if (webNoMaintenanceUrl != null) {
                    LazyListContent.item(listScope, null, null, ComposableBlock(377388749, CapturingLambda(14, activity, webNoMaintenanceUrl), true), 3)
                }
                LazyListContent.item(listScope, null, null, ComposableBlock(-1209456976, DebugStateItem(xBffRequestPreviewState, activity, 1), true), 3)
                LazyListContent.item(listScope, null, null, ComposableBlock(-1033128719, DebugItemContent(activity, 5), true), 3)
                LazyListContent.item(listScope, null, null, ComposableBlock(-856800462, DebugStateItem(lastRequestsState, activity, 2), true), 3)
                Unit
            }
            1 -> {
                val sku = input as SizeVariant
                val productState = captured0 as MutableValue<Resource<ProductEntity?>?>
                val viewmodel = captured3 as ProductDetailViewModel
                val screenScope = captured4 as ProductDetailScope
                val productViewModel = captured5 as ProductViewModel
                val context = captured6 as Context
                val onClickGoToCart = captured1 as MainTabNavigation
                val trackingViewModel = captured7 as TrackingViewModel
                val priceState = captured2 as MutableValue<Resource<PriceEntity?>?>
                // Tracking needs the product data. When that data is null, no tracking is
                // launched, yet the event and the add-to-cart call below still run.
                val product = ResourceUtils.dataOrNull(productState.value) as ProductEntity?
                if (product != null) {
                    // Price data may be null and is passed to AddToCartTracking as is, so tracking
                    // is not held back until a price has loaded.
                    val price = ResourceUtils.dataOrNull(priceState.value) as PriceEntity?
                    Coroutines.launch(
                        trackingViewModel.viewModelScope,
                        null,
                        null,
                        AddToCartTracking(trackingViewModel, product, sku, price, null),
                        3
                    )
                }
                // The AddToCart event goes to the view model before ProductDetailActions.addToCart
                // is called with the screen scope, the variant, the product view model, the
                // context and the cart navigation.
                viewmodel.handleEvent(OptimalSizeEvent.AddToCart)
                ProductDetailActions.addToCart(screenScope, sku, productViewModel, context, onClickGoToCart)
                Unit
            }
            else -> {
                val gridScope = input as GridScope
                val userSelectedFacetFilters = captured0 as List<Any?>
                val displayedProducts = captured2 as List<ProductEntity?>
                val productListResource = captured3 as Resource<List<ProductEntity?>?>
                val onRemoveAllFilters = captured4 as Function0<Unit>
                val onRemoveFilter = captured5 as Function2<Any?, Any?, Unit>
                val isItemInWishList = captured6 as Function1<ProductEntity, Boolean?>
                val onProductClick = captured1 as Function1<ProductEntity, Unit>
                val onAddToWishListClicked = captured7 as Function1<ProductEntity, Unit>
                // The first grid item is always added and receives the selected filters, the list
                // resource and the remove-all callback.
                GridScope.item(gridScope, 0, SpanLambda(15), ComposableBlock(1882178710, TripleLambda(userSelectedFacetFilters, productListResource, onRemoveAllFilters, 13), true))
                // The filter row appears only when at least one filter is selected; with none, the
                // grid goes straight to the products.
                if (userSelectedFacetFilters.isNotEmpty()) {
                    GridScope.item(gridScope, 2, SpanLambda(16), ComposableBlock(1611526555, CapturingLambda(24, userSelectedFacetFilters, onRemoveFilter), true))
                }
                // Products are added as one items block whose count is the list size. The key
                // lambda, the content-type lambda and ProductGridItem all capture the same
                // displayedProducts list that gave that count. With an empty list, the block is
                // skipped.
                if (displayedProducts.isNotEmpty()) {
                    val productSpan = SpanLambda(17)
                    val size = displayedProducts.size
                    val keyLambda = KeyedLambda(7, productSpan, displayedProducts)
                    val contentTypeLambda = KeyedLambda(8, NullResultLambda.instance, displayedProducts)
                    val itemContent = ProductGridItem(displayedProducts, isItemInWishList, onProductClick, onAddToWishListClicked, 4)
                    (gridScope as GridContent).items(
                        size,
                        keyLambda,
                        contentTypeLambda,
                        ComposableBlock(699646206, itemContent, true)
                    )
                }
                // The trailing item is always added, even when no products are shown, and it
                // receives both the resource and the displayed list.
                GridScope.item(gridScope, 99, SpanLambda(18), ComposableBlock(-1005882049, CapturingLambda(25, productListResource, displayedProducts), true))
                Unit
            }
        }
    }
}
