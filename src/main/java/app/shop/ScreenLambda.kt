/*
 * Runs one of five callback bodies, picked by branch, and casts each body's captured objects back
 * out of five untyped slots. The secondary constructors reorder named arguments into the slots
 * that branches 2, 3 and the fallback branch read, so what a slot holds depends on the branch.
 * Branch 0 adds a product to the wish list, branch 1 fills a grid, branch 2 handles a
 * customization URL and returns a Boolean, branch 3 takes birth-year text, and the fallback
 * launches search tracking.
 */
package app.shop

import K0.Z_2
import K1.y_2
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui2.ViewUtils
import app.model2.CategoryGroups as Catalogue
import app.model2.TaxonomyNode as Category
import app.model2.ProductLight
import result.Result
import hf.i0_2
import androidx.compose.foundation.layout.PaddingValues
import n0.h_2
import n0.w_2
import S0.c_2
import app.screens.ActionRunner
import app.functions.SwitchLambda
import app.action.ContentLambda
import app.action.EmptyLambda
import app.action.ItemContent
import app.store.detail.ErrorSnackbarLambda
import checkout.customization.CustomizationViewModel
import activity.main.coroutines.MainScaffoldController
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.sizing.OptimalSizeInfosUiState
import androidx.compose.ui.focus.FocusManager
import ef.A_2
import text.s_2
import K1.a
import K1.b
import n0.o
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope

// Shared body for several screen lambdas; branch selects which one runs.
class ScreenLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val captureE: Any?,
    val captureF: Any?,
    val branch: Int
) : (Any?) -> Any? {
    /**
     * Places onClickGoToCart in captureC and mainScaffoldController in captureD, the slots branch
     * 2 casts them from; a different order fails at those casts.
     */
    constructor(customizationViewModel: CustomizationViewModel, mainScaffoldController: MainScaffoldController, context: Context, onClickGoToCart: MainTabNavigation, onClickBack: NavigationThunk) : this(customizationViewModel, onClickGoToCart, mainScaffoldController, context, onClickBack, 2)

    /**
     * Branch 4 reaches the fallback branch, which reads searchType from captureB and
     * trackingViewModel from captureC.
     */
    constructor(trackingViewModel: TrackingViewModel, searchType: String, termsOrCatId: String, category: Z_2<Result<Category>?>, catalogue: Z_2<Catalogue?>) : this(searchType, trackingViewModel, termsOrCatId, catalogue, category, 4)

    /**
     * Places textFieldValue in captureD and inputError in captureF, where branch 3 reads them.
     */
    constructor(setOptimalSize: (OptimalSizeInfosUiState) -> Unit, optimalSizeInfos: OptimalSizeInfosUiState, inputError: Z_2<Boolean>, textFieldValue: Z_2<y_2>, focusManager: FocusManager) : this(setOptimalSize, optimalSizeInfos, textFieldValue, focusManager, inputError, 3)

    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                val product = input as ProductLight
                val productViewModel = captureB as ProductViewModel
                val trackingViewModel = captureC as TrackingViewModel
                val mainScaffoldController = captureD as MainScaffoldController
                val context = captureE as Context
                val openWishListModalForProduct = captureF as Z_2<ProductLight?>
                // The four callbacks are built anew on each call and bound to that product and the
                // captured controllers.
                productViewModel.addToWishList(
                    product = product,
                    onAdded = SnackbarLambda(trackingViewModel, product, productViewModel, mainScaffoldController, context, 0),
                    onRemoved = TrackingSnackbarLambda(trackingViewModel, product, mainScaffoldController, context, 0),
                    onError = MessageHandler(mainScaffoldController, 0),
                    onShowModal = WishListModalSetter(product, openWishListModalForProduct, 0)
                )
                Unit
            }
            1 -> {
                val gridScope = input as w_2
                val lastViewedProducts = captureB as List<ProductLight>
                val isInWishlist = captureD as (ProductLight) -> Boolean
                val onProductClick = captureE as (ProductLight) -> Unit
                val onAddToWishlistClick = captureF as (ProductLight) -> Unit
                n0.a(gridScope, 1, SwitchLambda(2), c_2(1565510845, ContentLambda(0, captureC as PaddingValues), true))
                val size = lastViewedProducts.size
                val factory = ItemKeyFactory(3, EmptyLambda, lastViewedProducts)
                (gridScope as h_2).o(size, null, factory, c_2(699646206, ItemContent(lastViewedProducts, isInWishlist as (ProductLight) -> Unit, onProductClick, onAddToWishlistClick, 0), true))
                Unit
            }
            2 -> {
                val url = input as String
                val customizationViewModel = captureB as CustomizationViewModel
                val onClickGoToCart = captureC as MainTabNavigation
                val mainScaffoldController = captureD as MainScaffoldController
                val context = captureE as Context
                val onClickBack = captureF as NavigationThunk
                val onSuccess = ActionRunner(mainScaffoldController, context, onClickGoToCart, 1)
                val onError = ErrorSnackbarLambda(1, context, mainScaffoldController)
                // A missing query parameter throws IllegalArgumentException, and the catch turns
                // it into an onError call and a false result.
                try {
                    var handled = false
                    // Nothing is handled while the submit state is null; otherwise the URL is
                    // checked against it with s_2.o.
                    val value = customizationViewModel.submitState.value as String?
                    if (value != null && s_2.o(url, value, false)) {
                        handled = true
                    }
                    if (handled) {
                        val uri = Uri.parse(url)
                        val sku = uri.getQueryParameter("sku") ?: throw IllegalArgumentException("No sku")
                        val idCusto = uri.getQueryParameter("idcusto") ?: throw IllegalArgumentException("No id custo")
                        val serviceCode = uri.getQueryParameter("servicecode") ?: throw IllegalArgumentException("No service code")

                        // The value returned by execute goes into SearchSuspendLambda, with
                        // UrlHandlerCoroutine carrying onSuccess and onError, launched in the
                        // customization view model's scope.
                        val actualCustomization = customizationViewModel.cartUseCases.addCustomizedItem.execute(sku, idCusto, serviceCode)
                        i0_2.s(SearchSuspendLambda(12, actualCustomization, UrlHandlerCoroutine(onSuccess, onError, null)), customizationViewModel.viewModelScope)
                    }
                    // The result is true once the work is launched, whatever its later outcome.
                    handled
                } catch (e: IllegalArgumentException) {
                    onError()
                    false
                }.let { isValidSwish ->
                    if (isValidSwish) {
                        // For example, a matching URL with sku, idcusto and servicecode returns
                        // true and navigates back, while one lacking sku calls onError and stays.
                        onClickBack()
                    }
                    isValidSwish
                }
            }
            3 -> {
                val newValue = input as y_2
                val setOptimalSize = captureB as (OptimalSizeInfosUiState) -> Unit
                val optimalSizeInfos = captureC as OptimalSizeInfosUiState
                val inputError = captureF as Z_2<Boolean>
                val textFieldValue = captureD as Z_2<y_2>
                val focusManager = captureE as FocusManager
                // The error flag is cleared on every edit and set again only when a four-character
                // value fails to parse.
                inputError.value = false
                textFieldValue.value = newValue

                // Only an exactly four-character numeric value is applied; for example "1990" sets
                // birthYear to 1990 and clears focus.
                if (newValue.a.b.length == 4) {
                    focusManager.clearFocus()
                    val birthYear = newValue.a.b.toIntOrNull()
                    // For example "19a0" has four characters but toIntOrNull gives null, so
                    // inputError becomes true and the size info is left as it was.
                    inputError.value = birthYear == null
                    if (birthYear != null) {
                        setOptimalSize(optimalSizeInfos.copy(birthYear = birthYear))
                    }
                }

                Unit
            }
            else -> {
                val productList = input as List<*>
                val trackingViewModel = captureC as TrackingViewModel
                val searchType = captureB as String
                val termsOrCatId = captureD as String
                val category = captureF as Z_2<Result<Category>?>
                val catalogue = captureE as Z_2<Catalogue?>
                // Category and catalogue are read once at call time, so the coroutine gets the
                // values current when the product list arrived.
                val categoryResult = category.value
                // A null category state gives a null category; otherwise ViewUtils.dataOrNull
                // unwraps the Result.
                val selectedCategory = if (categoryResult != null) ViewUtils.dataOrNull(categoryResult) as Category? else null
                val selectedCatalogue = catalogue.value
                // The coroutine receives the product list as given plus the captured search type
                // and terms or category id.
                A_2.x(trackingViewModel.viewModelScope, null, null, SubmitTrackingCoroutine(searchType, selectedCategory, trackingViewModel, productList, selectedCatalogue, termsOrCatId, null), 3)
                Unit
            }
        }
    }
}
