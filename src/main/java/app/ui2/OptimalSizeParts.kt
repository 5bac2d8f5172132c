package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.icons.AppIcons
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.shopping.ProductViewModel
import app.sizing.OptimalSizeDismissAction
import app.sizing.OptimalSizeInfosUiState
import app.sizing.OptimalSizeViewModel
import app.transform.DdPlan
import app.ui.IconButtonStyle
import result.DataEmpty
import result.getValueOrNull

// The optimal size screen reads the profile fields under the names of its selectors: the body
// shape is the stored hipShape, the fit preference the loosening, the bra band and cup the
// braBand/braCup numbers, and the bra type the ignoreBra flag.
internal val OptimalSizeInfosUiState.bodyShape: BraColorEnum? get() = hipShape
internal val OptimalSizeInfosUiState.fitPreference: BraSizeEnum? get() = loosening
internal val OptimalSizeInfosUiState.braBandSize: Int get() = braBand
internal val OptimalSizeInfosUiState.braCupSize: Int get() = braCup
internal val OptimalSizeInfosUiState.braType: Boolean get() = ignoreBra

/** copy() under the screen's field names; each field not given keeps its value. */
internal fun OptimalSizeInfosUiState.copy(
    gender: Gender? = this.gender,
    fitPreference: BraSizeEnum? = this.loosening,
    height: Int = this.height,
    weight: Int = this.weight,
    braBandSize: Int = this.braBand,
    braCupSize: Int = this.braCup,
    bellyShape: BellyShape? = this.bellyShape,
    birthYear: Int = this.birthYear,
    bodyShape: BraColorEnum? = this.hipShape,
    braType: Boolean = this.ignoreBra,
): OptimalSizeInfosUiState =
    OptimalSizeInfosUiState(gender, fitPreference, height, weight, braBandSize, braCupSize, bellyShape, birthYear, bodyShape, braType)

/** The plan's JSON number (the library keeps jsonValue private; toJson() writes it). */
internal val DdPlan.jsonValue: Number get() = toJson().asNumber

@Composable
internal fun closeIcon(): ImageVector = AppIcons.close()

/** The app's icon button without a content description (the close buttons of the screen). */
@Composable
internal fun AppIconButton(icon: ImageVector, modifier: Modifier = Modifier, style: IconButtonStyle, onClick: () -> Unit) {
    app.ui.components.AppIconButton(icon, null, style, modifier, onClick = onClick)
}

/**
 * The lowered entry point (ScreenContentWrapper, route 11): the screen with its view models.
 * onClickEditProfile is the caller's action, run after the form is shown again.
 */
fun OptimalSizeScreen(
    controller: MainScaffoldController,
    onClickEditProfile: () -> Any?,
    onClickGoToCart: MainTabNavigation,
    onClose: NavigationThunk,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { OptimalSizeRouteContent(controller, onClickEditProfile, onClickGoToCart, onClose) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Nothing is drawn until the stored profile was read. The size variant offered for the cart is the
 * product's variant labelled with the recommended size.
 */
@Composable
private fun OptimalSizeRouteContent(
    controller: MainScaffoldController,
    onClickEditProfile: () -> Any?,
    onClickGoToCart: MainTabNavigation,
    onClose: NavigationThunk,
) {
    val viewModel = hiltViewModel<OptimalSizeViewModel>()
    val productViewModel = hiltViewModel<ProductViewModel>()
    val context = LocalContext.current
    val infos = viewModel.optimalSize.collectAsState().value as OptimalSizeInfosUiState? ?: return
    val result = viewModel.requestState.collectAsState().value
    val product = viewModel.product.collectAsState().value
    val recommended = result.getValueOrNull()?.optimalSize?.size
    val sizeVariant = product?.getValueOrNull()?.sizeVariants?.firstOrNull { it.label == recommended }
    OptimalSizeScreen(
        optimalSizeInfos = infos,
        optimalSizeResultDetail = product,
        optimalSizeResult = result,
        sizeVariant = sizeVariant,
        setOptimalSize = { viewModel.optimalSizeFlow.value = it },
        saveOptimalSizeInfo = { viewModel.submitOptimalSize() },
        onClickEditProfile = {
            viewModel.sizeState.value = DataEmpty
            onClickEditProfile()
        },
        onClickAddToCart = OptimalSizeDismissAction(sizeVariant, onClose, controller, productViewModel, context, onClickGoToCart, 0),
        onClose = onClose,
    )
}

/** The string of a resource id, in the current configuration. */
@Composable
fun getStringResource(id: Int): String = FormatUtils.getStringResource(id)
