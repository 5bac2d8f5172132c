/*
 * Runs one of four wishlist or search actions when invoked, picked by the variant number that each
 * public constructor fixes. Every constructor packs its arguments into the same five untyped
 * slots, and invoke casts them back per variant, so a slot's name matches its content only in some
 * variants. Variants 0 and 1 record a wishlist addition, notify a view model and show the
 * added-to-wishlist snackbar, and variant 0 also clears the request flag. Variant 2 tracks a
 * category page from loaded state. The remaining variant launches filter tracking and then opens
 * the filters.
 */
package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.R
import result.Result
import app.model2.CategoryGroups
import app.model2.ProductEvent
import app.model2.ProductLight
import app.model2.TaxonomyNode
import app.shopping.Category
import app.shopping.FilterOpenCoroutine
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.shopping.WishlistAction
import app.ui.product.ProductDetailViewModel
import app.ui2.ResultUtils
import app.ui2.SnackbarUtils
import kotlinx.coroutines.launch

/**
 * Slots are listed here in the order primaryArg, tertiaryArg, secondaryArg, delegateState,
 * contextRef. Variant 0 holds product, ProductViewModel, scaffold, request flag and context.
 * Variant 1 holds product, WishlistAction, scaffold, ProductDetailViewModel and context. Variant 2
 * holds search type, terms, catalogue state, category state and tracking-args state. Variant 3
 * holds search type, terms, filters callback, category state and catalogue state.
 */
class WishListActionCallback private constructor(
    private val variant: Int,
    private val trackingViewModel: TrackingViewModel,
    private val primaryArg: Any?,
    private val tertiaryArg: Any?,
    private val secondaryArg: Any?,
    private val delegateState: Any?,
    private val contextRef: Any?,
) : Function0<Unit> {

    // Opens the filters of a search and tracks the event.
    constructor(
        trackingViewModel: TrackingViewModel,
        searchType: String,
        termsOrCatId: String,
        onClickOnFilters: (Any?) -> Any?,
        categoryState: State<*>,
        catalogueState: State<*>,
    ) : this(3, trackingViewModel, searchType, termsOrCatId, onClickOnFilters, categoryState, catalogueState)

    // Adds a product to the wishlist from the product detail screen.
    constructor(
        trackingViewModel: TrackingViewModel,
        productLight: ProductLight,
        productSource: WishlistAction,
        viewmodel: ProductDetailViewModel,
        scaffold: MainScaffoldController,
        context: Context,
    ) : this(1, trackingViewModel, productLight, productSource, scaffold, viewmodel, context)

    // Adds a product to the wishlist from the wishlist screen.
    constructor(
        trackingViewModel: TrackingViewModel,
        product: ProductLight,
        productViewModel: ProductViewModel,
        scaffold: MainScaffoldController,
        context: Context,
        isRequestingServer: MutableState<*>,
    ) : this(0, trackingViewModel, product, productViewModel, scaffold, isRequestingServer, context)

    // Tracks a category page once the category is loaded.
    constructor(
        searchType: String,
        categoryState: MutableState<*>,
        trackingViewModel: TrackingViewModel,
        termsOrCatId: String,
        catalogueState: MutableState<*>,
        trackingArgsState: MutableState<*>,
    ) : this(2, trackingViewModel, searchType, termsOrCatId, catalogueState, categoryState, trackingArgsState)

    override fun invoke() {
        when (variant) {
            0 -> {
                val product = primaryArg as ProductLight
                val isRequestingServer = delegateState as MutableState<Boolean>

                // Variant 1 tracks the source passed to its constructor, but this path always
                // tracks WishlistAction.WISH_LIST.
                trackingViewModel.trackWishListChange(product, WishlistAction.WISH_LIST)
                (tertiaryArg as ProductViewModel).syncUserType(ProductEvent.AddToWishList)
                (secondaryArg as MainScaffoldController).let { scaffold ->
                    (contextRef as Context).getString(R.string.products_added_to_wish_list).let { message ->
                        SnackbarUtils.showSnackbar(scaffold, message, null, null, 14)
                    }
                }
                // Ends the busy state that WishListFoundCallback and WishListItemClick switch on
                // before they pass this callback to addOrRemove.
                setFlag(isRequestingServer, false)
            }
            1 -> {
                trackingViewModel.trackWishListChange(primaryArg as ProductLight, tertiaryArg as WishlistAction)
                (delegateState as ProductDetailViewModel).handleEvent(ProductEvent.AddToWishList)
                (secondaryArg as MainScaffoldController).let { scaffold ->
                    (contextRef as Context).getString(R.string.products_added_to_wish_list).let { message ->
                        SnackbarUtils.showSnackbar(scaffold, message, null, null, 14)
                    }
                }
            }
            2 -> {
                // Any other search type does nothing. For a category, tracking also waits until
                // the category state holds a result whose success value is a TaxonomyNode, and
                // afterwards the tracking-args state is reset to null.
                if (primaryArg as String == "CATEGORY") {
                    ((delegateState as MutableState<*>).value as Result<*>?)?.let { result ->
                        (ResultUtils.asSuccess(result) as TaxonomyNode?)?.let { category ->
                            val topCategories = (secondaryArg as MutableState<*>).value as CategoryGroups?
                            val catalogues = (contextRef as MutableState<*>).value as List<Any>?
                            trackingViewModel.trackPage(Category(catalogues, category, topCategories, tertiaryArg as String))
                            (contextRef as MutableState<Any?>).value = null
                        }
                    }
                }
            }
            else -> {
                val searchType = primaryArg as String
                val termsOrCatId = tertiaryArg as String
                val onClickOnFilters = secondaryArg as (Any?) -> Any?
                val categoryResult = (delegateState as State<*>).value as Result<*>?
                val category = if (categoryResult != null) ResultUtils.asSuccess(categoryResult) as TaxonomyNode? else null
                // Here the CategoryGroups come from the catalogue state, and category stays null
                // while no category result is present.
                val subCategory = (contextRef as State<*>).value as CategoryGroups?
                trackingViewModel.viewModelScope.launch(
                    block = FilterOpenCoroutine(searchType, category, trackingViewModel, subCategory, termsOrCatId, null),
                )
                // The coroutine runs in the tracking view model's scope, so the filters callback
                // is called straight away without waiting for the tracking to finish.
                onClickOnFilters.invoke(searchType)
            }
        }
    }
}
