/*
 * Builds the camera scanner screen in Compose. showScannerScreen asks for the camera permission on
 * entry, then shows one of two things under a close button: the camera preview wrapped by
 * showScanResult, or, after the request has been answered without a grant, the prompt from
 * showActionButtons. Results flow from ScannerViewModel.scanState into showScanResult, which picks
 * strings and text styles for the current result and hands them, with a rotating angle, to
 * StatusOverlayDraw to paint over the preview. showScanResult also passes two remembered Dp
 * states, overlayTop and overlayBottom, whose values then position the image section from
 * showImageSection. A product in a success result starts navigation through onProductFound.
 */
package app.scanner

import K0.S
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.screen.ScreenScope
import app.shop.TrackingClickAction
import app.shopping.TrackingViewModel
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.ThemeShape
import app.ui.ButtonIcon
import app.ui.ImageSize
import app.ui.ButtonSize
import app.ui.ButtonStyle
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import app.dto.ProductDtoApiModel
import app.ui.text.renderBody
import app.ui.text.renderHeadline
import app.icons.AppIcons
import app.ui2.resolveColor
import app.ui2.ComposeUiHelpers2
import app.ui2.IconButton
import app.ui2.LifecycleEvents
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Eleven colours: the ten gradient tokens in their numbered order, with plain white as the last
 * entry.
 */
val gradientColors = listOf(
    ColorToken.gradient1,
    ColorToken.gradient2,
    ColorToken.gradient3,
    ColorToken.gradient4,
    ColorToken.gradient5,
    ColorToken.gradient6,
    ColorToken.gradient7,
    ColorToken.gradient8,
    ColorToken.gradient9,
    ColorToken.gradient10,
    Color.White
)

/**
 * Stacks a white headline above a rounded card holding the given bitmap. Tapping the card runs
 * TrackingClickAction built with the context and 1.
 */
@Composable
fun showImageSection(imagePainter: ImageBitmap, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The caller's modifier is chained after the built-in padding and full width with then, so it
    // adds to them rather than replacing them.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.screenPadding)
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CompleteColor gets white for both slots, so the headline stays white whichever theme
        // resolves it.
        renderHeadline(
            text = stringResource(2131887058),
            color = CompleteColor(Color.White, Color.White),
            modifier = Modifier
        )
        // The card is capped at 60.dp tall. Padding comes after background and before clickable,
        // so the rounded background covers the padded area, but only the area inside the padding
        // reacts to taps.
        Box(
            modifier = Modifier
                .heightIn(max = 60.dp)
                .background(
                    resolveColor(
                        CompleteColor(ColorToken.imageCardBackground, ColorToken.imageCardBackgroundDark)
                    ),
                    RoundedCornerShape(ThemeShape.cornerRadius)
                )
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.contentSpacing)
                .clickable(onClick = TrackingClickAction(context, 1))
        ) {
            // A null contentDescription marks the bitmap as decorative, so accessibility services
            // skip it.
            Image(
                bitmap = imagePainter,
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Full-screen prompt with a body text and exactly one button. isProductFound selects which button
 * and which callback is shown.
 */
@Composable
fun showActionButtons(isProductFound: Boolean, onProductFound: () -> Unit, onCloseButtonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                resolveColor(
                    CompleteColor(ColorToken.permissionBackground, ColorToken.permissionBackgroundDark)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            renderBody(
                text = stringResource(2131886490),
                color = CompleteColor(ColorToken.permissionText, ColorToken.permissionTextDark)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The caller passes shouldShowRationale here. True shows the button that re-launches
            // the permission request. False shows the other button, wired to onCloseButtonClicked,
            // which the caller sets to TrackingClickAction(context, 2).
            if (isProductFound) {
                ComposeUiHelpers2.TitledButton(
                    text = stringResource(2131886485),
                    style = ButtonStyle.CONTRAST,
                    size = ButtonSize.S,
                    modifier = Modifier.width(IntrinsicSize.Max),
                    icon = ButtonIcon(painterResource(2131230980)),
                    onClick = onProductFound
                )
            } else {
                ComposeUiHelpers2.TitledButton(
                    text = stringResource(2131886489),
                    style = ButtonStyle.CONTRAST,
                    size = ButtonSize.S,
                    modifier = Modifier.width(IntrinsicSize.Max),
                    icon = ButtonIcon(painterResource(2131231059)),
                    onClick = onCloseButtonClicked
                )
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScreenScope.showScannerScreen(
    modifier: Modifier = Modifier,
    onProductFound: NavigationActionLambda,
    onCloseButtonClicked: NavigationThunk
) {
    // hiltViewModel scopes both view models to the current ViewModelStoreOwner, so they outlive
    // recompositions of this screen.
    val scannerScreenViewModel = hiltViewModel<ScannerViewModel>()
    val trackingViewModel = hiltViewModel<TrackingViewModel>()
    val context = LocalContext.current
    // IdleState is the value until the flow's first emission, so the overlay starts in its idle
    // form.
    val scanState = scannerScreenViewModel.scanState.collectAsState(initial = IdleState)
    // remember keeps a single ScanController across recompositions, and it is handed to the camera
    // preview below.
    val scanController = remember { ScanController() }
    // Stays false until the permission result callback runs. This keeps the refusal prompt hidden
    // while the first system dialog is still open.
    val permissionRequested = remember { mutableStateOf(false) }
    // The callback sets the flag whatever the answer, so it records that an answer came back, not
    // that the permission was granted.
    val permissionState = rememberPermissionState("android.permission.CAMERA") {
        permissionRequested.value = true
    }
    // The Unit key makes this run once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        permissionState.launchPermissionRequest()
    }
    // Keyed on the state value, so every distinct new result relaunches this (the initial IdleState
    // too; an equal value does not). Only a found product opens its page, by its id.
    LaunchedEffect(scanState.value) {
        ((scanState.value as? SuccessResult<*>)?.value as? ProductDtoApiModel)?.let { onProductFound(it.id) }
    }
    // onScannerShown is handed to LifecycleEvents as its onStart handler.
    LifecycleEvents(onStart = { trackingViewModel.onScannerShown() })
    // Children default to TopEnd. The close button overrides this with its own TopStart alignment.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        // Three cases: granted shows the preview, answered without a grant shows the prompt, and
        // before any answer only the close button is drawn.
        if (permissionState.status.isGranted) {
            // The camera preview is passed as showScanResult's content slot, so the status overlay
            // is drawn on top of it.
            showScanResult(scanState.value, scannerScreenViewModel.isVisible) {
                ScannerCameraPreview(scanController, scanState, scannerScreenViewModel)
            }
        } else if (permissionRequested.value) {
            // Camera permission was asked for and not granted
            showActionButtons(
                permissionState.status.shouldShowRationale,
                { permissionState.launchPermissionRequest() },
                TrackingClickAction(context, 2)
            )
        }
        // Declared after the content inside the Box, so it is drawn above both the preview and the
        // prompt.
        IconButton(
            imageVector = AppIcons.close(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.topBarPadding),
            size = ImageSize.FULL,
            colors = CompleteColor(ColorToken.closeButton, ColorToken.closeButtonDark, ColorTheme.DARK),
            onClick = onCloseButtonClicked
        )
    }
}

/**
 * Turns a scan result into strings and text styles, runs a rotating angle, and draws the status
 * overlay over the given content. It can also show the image section between two offsets.
 */
@Composable
fun showScanResult(productResult: Result<*>, isVisible: Boolean, onBackPressed: @Composable () -> Unit) {
    val textMeasurer = rememberTextMeasurer()
    // The angle runs linearly from 0 to 360 every 1500 ms and restarts, for example 180 at 750 ms.
    // It keeps running for as long as this composable stays composed.
    val transition = rememberInfiniteTransition(label = "")
    val angle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "animateAngle"
    )
    val textColor = resolveColor(CompleteColor(Color.White, Color.White))
    // The error colour resolved for the current theme. It feeds errorStyle and is also passed
    // separately to StatusOverlayDraw.
    val colors = resolveColor(CompleteColor(ColorToken.errorText, ColorToken.errorTextDark))
    // The three styles share size, alignment and line height. Title and subtitle differ only in
    // weight, and the error style only in colour.
    val titleStyle = TextStyle(
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
    val subtitleStyle = TextStyle(
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
    val errorStyle = TextStyle(
        color = colors,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
    // DataEmpty gets its own name string. Every other result, including success, error and idle,
    // gets the other string.
    val productName = if (productResult is DataEmpty) {
        stringResource(2131886486)
    } else {
        stringResource(2131886483)
    }
    val isError = productResult is ErrorResult
    // Example: ErrorResult gets a subtitle and an error message, IdleState gets only the subtitle,
    // and DataEmpty or success gets neither.
    val subtitle = if (isError || productResult is IdleState) stringResource(2131886484) else null
    val errorMessage = if (isError) stringResource(2131886488) else null
    // Remembered and only ever set to true, so once an error arrives while visible, the image
    // section stays for the life of this composition, even after later results.
    val showOverlay = remember { mutableStateOf(false) }
    val imagePainter = ImageBitmap.imageResource(2131230865)
    // This assignment happens during composition, so the overlay box appears in the same pass that
    // sees the error.
    if (isVisible && isError) {
        showOverlay.value = true
    }
    // Both bounds start at 0.dp. Until StatusOverlayDraw changes them, the image box would be 0.dp
    // tall at the top.
    val overlayBottom = remember { mutableStateOf(0.dp) }
    val overlayTop = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box {
        // StatusOverlayDraw is the drawWithContent block. It receives everything it paints, plus
        // density and the two bound states.
        Box(
            modifier = Modifier.drawWithContent(
                StatusOverlayDraw(
                    productResult,
                    textColor,
                    textMeasurer,
                    productName,
                    titleStyle,
                    subtitle,
                    errorMessage,
                    angle,
                    subtitleStyle,
                    errorStyle,
                    colors,
                    density,
                    overlayTop,
                    overlayBottom
                )
            )
        ) {
            // Despite its name, this is the content slot. showScannerScreen passes the camera
            // preview here.
            onBackPressed()
        }
        // Example: a top of 100.dp and a bottom of 300.dp give a 200.dp box starting 100.dp down.
        // If the bottom is not below the top, the height passed is zero or negative.
        if (showOverlay.value) {
            // Fills the space between the measured top and bottom bounds
            Box(
                modifier = Modifier
                    .offset(y = overlayTop.value)
                    .height(overlayBottom.value - overlayTop.value),
                contentAlignment = Alignment.Center
            ) {
                // The image section is centred inside the box between the two bounds.
                showImageSection(imagePainter)
            }
        }
    }
}
