/*
 * Shows image lists as horizontal pagers. One pager takes its state and click handler from the
 * caller and fades its bottom tenth into the background colour. When its list is empty, it shows a
 * camera placeholder instead. The other pager keeps its own state, sized from the list, and
 * overlays a page indicator bound to that same state, so the indicator follows swipes.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import app.R
import app.ui.main.IndicatorOrientation
import app.ui.main.IndicatorAlignment
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.PagerIndicator
import app.ui2.resolveTextColor

/**
 * The page count comes from the caller's pagerState, not from the size of images. Each page is
 * given the whole list together with its index.
 */
@Composable
public fun showImagePager(
    modifier: Modifier,
    userScrollEnabled: Boolean,
    images: List<Any?>,
    pagerState: PagerState,
    onClickImage: (Any?) -> Unit
) {
    Box(modifier = modifier) {
        if (images.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                userScrollEnabled = userScrollEnabled
            ) { index ->
                PagerItemContent(images = images, page = index, onClickImage = onClickImage)
            }
            // The gradient goes from transparent at the top of the strip to the background colour
            // at its bottom. It covers the lowest 10% of the box height and sits above the pager
            // because it is declared later in the Box.
            val gradientColor = CompleteColor(ColorToken.background, ColorToken.backgroundAlt).resolveTextColor()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(0.1f)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to gradientColor,
                        )
                    )
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
            )
        } else {
            // The placeholder keeps a 0.75 width-to-height ratio, so a 300dp-wide box gets a
            // 400dp-tall image.
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_photo_camera_45),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f)
            )
        }
    }
}

@Composable
public fun showThumbnailStrip(
    images: List<Any?>,
    alignment: IndicatorAlignment = IndicatorAlignment.Start,
) {
    Box {
        // The page-count lambda reads images.count(), so an empty list gives a pager with no
        // pages, and the indicator is still drawn.
        val pagerState = rememberPagerState { images.count() }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { index ->
            ThumbnailPage(images = images, page = index)
        }
        // Declared after the pager, the indicator overlays the top-start corner, inset by
        // Dimens.medium.
        Box(modifier = Modifier.padding(Dimens.medium)) {
            PagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopStart),
                orientation = IndicatorOrientation.Horizontal,
                alignment = alignment
            )
        }
    }
}
