package app.shop

import app.model2.CategoryGroups
import app.model2.ProductLight
import app.model2.TaxonomyNode
import app.shopping.TrackingViewModel
import app.sizing.OptimalSizeInfosUiState
import cart.usecase.AddToCartUseCase
import app.shopping.SubmitTrackingCoroutine as ListDisplayTracking
import app.usecases.CartUseCases
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult
import result.SuccessResult
import kotlin.coroutines.Continuation

// The names ScreenLambda uses, joined to the app's classes.

/**
 * Index lambda of a lazy list or grid (key or content type): invoke(index) = selector(items[index]);
 * a selector that is no function (EmptyLambda's companion) gives null.
 */
@Suppress("UNCHECKED_CAST")
class ItemKeyFactory(@JvmField val kind: Int, @JvmField val selector: Any?, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (selector as? (Any?) -> Any?)?.invoke(items[index])
}

/** The customized item of a customization page goes to the cart (ScreenLambda branch 2). */
val CartUseCases.addCustomizedItem: AddToCartUseCase get() = addCustomItemToCart

fun AddToCartUseCase.execute(sku: String, idCusto: String, serviceCode: String) = addToCart(sku, idCusto, serviceCode)

/** Each result of the add: a success calls onSuccess, an error onError; other states are skipped. */
@Suppress("UNUSED_PARAMETER")
fun UrlHandlerCoroutine(onSuccess: () -> Any?, onError: () -> Unit, completion: Continuation<Any?>?): suspend (Any?) -> Any? =
    { result ->
        when (result) {
            is SuccessResult<*> -> onSuccess()
            is ErrorResult -> onError()
            else -> Unit
        }
    }

/** The birth year set, every other field kept. */
fun OptimalSizeInfosUiState.copy(birthYear: Int) =
    OptimalSizeInfosUiState(gender, loosening, height, weight, braBand, braCup, bellyShape, birthYear, hipShape, ignoreBra)

/** The list display tracked once a list is loaded (ScreenLambda's else branch): SubmitTrackingCoroutine run as a launch block. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SubmitTrackingCoroutine(
    searchType: String, category: TaxonomyNode?, trackingViewModel: TrackingViewModel, products: List<*>,
    catalogue: CategoryGroups?, termsOrCatId: String, completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = {
    ListDisplayTracking(searchType, category, trackingViewModel, products as List<ProductLight>, catalogue, termsOrCatId).invoke()
}
