package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.sizing.OptimalSizeDismissAction
import app.sizing.OptimalSizeInfosUiState
import app.sizing.OptimalSizeViewModel
import kotlinx.coroutines.flow.StateFlow
import result.DataEmpty
import result.Result

// DeviceProfileScreen.ProfileScreen is the optimal-size screen (route 20): it reads
// OptimalSizeViewModel under these names. productState is the product, uiState the measurements
// being edited, loggedIn whether a saved profile was found.
val OptimalSizeViewModel.productState: StateFlow<Result<ProductEntity>?> get() = product

@Suppress("UNCHECKED_CAST")
val OptimalSizeViewModel.uiState: StateFlow<OptimalSizeInfosUiState?> get() = optimalSize as StateFlow<OptimalSizeInfosUiState?>

@Suppress("UNCHECKED_CAST")
val OptimalSizeViewModel.loggedIn: StateFlow<Boolean> get() = loadingState as StateFlow<Boolean>

fun OptimalSizeViewModel.updateOptimalSizeInfo(infos: OptimalSizeInfosUiState) {
    optimalSizeFlow.value = infos
}

fun OptimalSizeViewModel.saveOptimalSizeInfo() = submitOptimalSize()

/** Back to the form: the last answer is forgotten. */
fun OptimalSizeViewModel.resetOptimalSizeInfo() {
    sizeState.value = DataEmpty
}

/** The saved-profile state reached the screen; the tracker sends nothing for it. */
@Suppress("UNUSED_PARAMETER")
fun TrackingViewModel.onLoggedInChanged(savedProfile: Boolean) = Unit

/** Adds the recommended size to the cart (when there is one), then closes the screen. */
fun ProductViewModel.addToCart(
    context: Context,
    sizeVariant: SizeVariant?,
    controller: MainScaffoldController,
    onClickGoToCart: MainTabNavigation,
    onClose: NavigationThunk,
) = OptimalSizeDismissAction(sizeVariant, onClose, controller, this, context, onClickGoToCart, 0).invoke()

/** The view model factory of the DI graph for [owner] (createHiltViewModelFactory). */
@Composable
fun createViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = Y7.c5_2.b(owner, currentComposer)

/** The screen draws its own title and close button: no main tabs' bar and no app bar while it shows. */
@Composable
fun SetupOptimalSizeScaffold(controller: MainScaffoldController) {
    controller.HideBottomNavigation()
    val appBar = controller.mainScaffoldState.showAppBar
    DisposableEffect(appBar) {
        val shown = appBar.value
        appBar.value = false
        onDispose { appBar.value = shown }
    }
}

/** The form for a first profile; editing it again reopens the screen (onClickEditProfile). */
@Composable
fun OptimalSizeContent(
    state: OptimalSizeInfosUiState,
    result: Any?,
    sizeVariant: SizeVariant?,
    product: Result<ProductEntity>?,
    setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    onClickAddToCart: () -> Unit,
    saveOptimalSizeInfo: () -> Unit,
    onClickEditProfile: () -> Any?,
    onClose: () -> Unit,
) {
    OptimalSizeScreen(
        optimalSizeInfos = state,
        optimalSizeResultDetail = product,
        optimalSizeResult = result as? Result<*> ?: DataEmpty,
        sizeVariant = sizeVariant,
        setOptimalSize = setOptimalSize,
        saveOptimalSizeInfo = saveOptimalSizeInfo,
        onClickEditProfile = { onClickEditProfile() },
        onClickAddToCart = onClickAddToCart,
        onClose = onClose,
    )
}

/** The same screen with a saved profile; editing it goes back to the form in place. */
@Composable
fun OptimalSizeLoggedInContent(
    state: OptimalSizeInfosUiState,
    result: Any?,
    product: Result<ProductEntity>?,
    sizeVariant: SizeVariant?,
    setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    saveOptimalSizeInfo: () -> Unit,
    resetOptimalSizeInfo: () -> Unit,
    onClickAddToCart: () -> Unit,
    onClose: () -> Unit,
) = OptimalSizeContent(state, result, sizeVariant, product, setOptimalSize, onClickAddToCart, saveOptimalSizeInfo, resetOptimalSizeInfo, onClose)

/** The device type's JSON name (the model keeps jsonValue private; toJson() writes it). */
internal val com.datadog.android.rum.model.ActionEvent.DeviceType.jsonValue: String get() = toJson().asString
