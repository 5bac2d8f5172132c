package app.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.CompleteColor
import app.theme.Palette
import app.ui2.toColor

/** Direction in which a pager's dots are laid out. */
enum class IndicatorOrientation { Horizontal, Vertical }

/** Where the dots sit along the indicator's axis. */
enum class IndicatorAlignment { Start, Center, End }

/** Dot sizes of a pager indicator: [size] for every dot, [selectedSize] along the axis for the current page. */
enum class IndicatorSize(val size: Dp, val selectedSize: Dp) {
    XS(6.dp, 12.dp),
}

/** The name ContentLambda reads the sizes under. */
typealias IndicatorSizes = IndicatorSize

/**
 * One dot per page (the readable form of ContentLambda kind 0): the current page's dot is
 * stretched to [IndicatorSize.selectedSize] along the axis and drawn in the selected colour.
 * A page count of zero draws nothing.
 */
@Composable
fun PagerIndicatorDots(pagerState: PagerState, orientation: IndicatorOrientation?, sizes: IndicatorSize) {
    for (page in 0 until pagerState.pageCount) {
        val selected = pagerState.currentPage == page
        val color = if (selected) {
            CompleteColor(Palette.indicatorSelected, Palette.indicatorSelectedAlt).toColor()
        } else {
            CompleteColor(Palette.indicatorIdle, Palette.indicatorIdleAlt).toColor()
        }
        val length = if (selected) sizes.selectedSize else sizes.size
        // Vertical dots grow in height, horizontal ones in width.
        val dot = if (orientation == IndicatorOrientation.Vertical) {
            Modifier.height(length).width(sizes.size)
        } else {
            Modifier.width(length).height(sizes.size)
        }
        Spacer(Modifier.clip(CircleShape).background(color).then(dot))
    }
}
