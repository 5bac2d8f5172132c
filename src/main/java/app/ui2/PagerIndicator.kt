package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.ColorToken
import app.theme.Dimens
import app.theme.Radius
import app.ui.main.IndicatorAlignment
import app.ui.main.IndicatorOrientation
import app.ui.main.IndicatorSize
import app.ui.main.PagerIndicatorDots

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    orientation: IndicatorOrientation,
    alignment: IndicatorAlignment = IndicatorAlignment.Start,
    size: IndicatorSize = IndicatorSize.XS,
) {
    // A single page needs no indicator
    if (pagerState.pageCount > 1) {
        // Shared by both orientations so the dots are built the same way in either layout.
        val indicators: @Composable () -> Unit = {
            PagerIndicatorDots(pagerState, orientation, size)
        }
        // Clip comes before background so the background is drawn in the rounded shape.
        // Swapping the two would paint square corners.
        Box(
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(Radius.indicator))
                .background(ColorToken.indicatorBackground)
        ) {
            // The caller's modifier is chained after the padding and applies to the inner
            // Column or Row, not to the clipped Box. Sizes or offsets passed in therefore act inside
            // the rounded background.
            val inner = Modifier
                .wrapContentSize()
                .padding(Dimens.indicatorSpacing)
                .then(modifier)
            if (orientation == IndicatorOrientation.Vertical) {
                // A vertical pager stacks its dots in a Column, so the alignment maps onto the
                // vertical axis. The Row branch below maps it horizontally.
                val verticalAlignment = when (alignment) {
                    IndicatorAlignment.Start -> Alignment.Top
                    IndicatorAlignment.Center -> Alignment.CenterVertically
                    IndicatorAlignment.End -> Alignment.Bottom
                }
                Column(inner, verticalArrangement = Arrangement.spacedBy(Dimens.indicatorSpacing, verticalAlignment)) {
                    indicators()
                }
            } else {
                val horizontalAlignment = when (alignment) {
                    IndicatorAlignment.Start -> Alignment.Start
                    IndicatorAlignment.Center -> Alignment.CenterHorizontally
                    IndicatorAlignment.End -> Alignment.End
                }
                Row(inner, horizontalArrangement = Arrangement.spacedBy(Dimens.indicatorSpacing, horizontalAlignment)) {
                    indicators()
                }
            }
        }
    }
}
