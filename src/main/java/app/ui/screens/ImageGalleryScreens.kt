package app.ui.screens

import app.ui2.PagerIndicator
import app.ui2.RunInitEffect
import app.ui.components.AppIconButton
import app.icons.AppIcons
import app.ui.IconButtonStyle
import app.ui.main.IndicatorAlignment
import app.ui.main.IndicatorOrientation
import app.theme.CompleteColor
import app.theme.ColorToken
import app.theme.ColorTheme
import app.theme.Dimens
import app.navigation2.NavigationActionLambda
import activity.main.coroutines.MainScaffoldController
import app.report.CrashInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import coil3.compose.AsyncImage
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * The image gallery page.
 *
 * @param images The list of images to display.
 * @param initialPage The initial page to display based on the selected image.
 * @param sharedTransitionScope The shared transition scope.
 * @param animatedContentScope The animated content scope.
 * @param modifier The modifier for the gallery page.
 * @param onClickClose The callback to be invoked when the close button is clicked.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun MainScaffoldController.ImageGalleryPage(
    images: List<Any>,
    initialPage: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    modifier: Modifier = Modifier,
    onClickClose: NavigationActionLambda
) {
    RunInitEffect()

    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
            .then(modifier)
    ) {
        // The page count is read through a lambda from images.size. An empty list gives a pager
        // with zero pages.
        val pagerState = rememberPagerState(initialPage = initialPage) { images.size }

        // System back reports the current page, the same as the close button, so the caller learns
        // which image was showing at dismissal.
        BackHandler { onClickClose(pagerState.currentPage) }

        // While an image is zoomed, pager swiping is disabled so drags pan the image instead of
        // changing pages.
        var isZoomed by remember { mutableStateOf(false) }
        var isCloseEnabled by remember { mutableStateOf(true) }

        HorizontalPager(
            state = pagerState,
            modifier = with(sharedTransitionScope) {
                // The whole pager is the shared element under the fixed key "image", whichever
                // page is showing. It is matched with the element using the same key on the other
                // screen.
                Modifier
                    .fillMaxSize()
                    .sharedElement(rememberSharedContentState(key = "image"), animatedContentScope)
            },
            userScrollEnabled = !isZoomed,
        ) { page ->
            ZoomableImage(
                model = images[page],
                onImageZoomed = { isZoomed = it > 1f },
            )
        }

        // The gallery's dark button colours (galleryButtonLight / galleryButtonDark) are not taken
        // by AppIconButton, which colours itself from the style.
        AppIconButton(
            icon = AppIcons.close(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = Dimens.defaultPadding, vertical = Dimens.verticalPadding),
            style = IconButtonStyle.SUBTLE,
            enabled = isCloseEnabled,
            onClick = {
                // Ignore further clicks while closing
                isCloseEnabled = false
                onClickClose(pagerState.currentPage)
            },
        )

        // The page indicator fades out while an image is zoomed
        val indicatorAlpha by animateFloatAsState(
            targetValue = if (isZoomed) 0f else 1f,
            animationSpec = tween(500),
            label = "alpha"
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .alpha(indicatorAlpha)
                .padding(Dimens.defaultPadding)
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopEnd
        ) {
            PagerIndicator(
                pagerState,
                Modifier.wrapContentSize(),
                IndicatorOrientation.Horizontal,
                IndicatorAlignment.Center
            )
        }
    }
}

/**
 * Composable function to render a single zoomable image.
 *
 * @param model The data model for the image.
 * @param onImageZoomed Callback function triggered when the image scale changes.
 * @param modifier Optional modifier for the composable.
 */
@Composable
internal fun ZoomableImage(
    model: Any,
    onImageZoomed: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only a scale above 1 counts as zoomed. Pinching below 1 still leaves pager swiping enabled.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // This effect runs on first composition with 1f and again on each scale change. A newly
    // composed page therefore reports "not zoomed" to the gallery.
    LaunchedEffect(scale) {
        onImageZoomed(scale)
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The caller's modifier goes on the image, not on the surrounding BoxWithConstraints.
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier
                .fillMaxSize()
                .transformable(
                    // Zoom factors multiply into scale, so pinches of 1.5 and then 2 give 3. Pan
                    // is added in pixels, only while zoomed: unzoomed, a drag is left to the pager.
                    // The gesture's rotation is ignored.
                    state = rememberTransformableState { zoom, pan, _ ->
                        scale *= zoom
                        offset += pan
                    },
                    canPan = { scale > 1f },
                )
                .graphicsLayer {
                    // The transform is applied in the graphics layer, so the layout size stays the
                    // same. Scaling happens around the layer's default center origin.
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                }
        )
    }
}

/**
 * count must be present and convertible to long. For example, {"count": 12} and {"count": "12"}
 * both give 12. A missing count throws NullPointerException and "abc" throws
 * NumberFormatException, both rethrown as JsonParseException.
 */
fun parseCrash(jsonObject: JsonObject): CrashInfo {
    return try {
        CrashInfo(jsonObject.get("count").asLong)
    } catch (exception: IllegalStateException) {
        throw JsonParseException(
            "Unable to parse json into type Crash",
            exception
        )
    } catch (exception: NumberFormatException) {
        throw JsonParseException(
            "Unable to parse json into type Crash",
            exception
        )
    } catch (exception: NullPointerException) {
        throw JsonParseException(
            "Unable to parse json into type Crash",
            exception
        )
    }
}
