package app.ui.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.max

/**
 * The product page's images marker (ProductInfoSection, kind 5): once placed, how far below the top of
 * the screen the end of the images is. That distance goes to [distance]; the images are drawn that
 * high ([imageHeight]), never lower than the collapsed app bar ([collapsedHeight]), so the bar collapses
 * once they scrolled under it.
 */
class MeasureHandler(
    private val kind: Int,
    private val density: Density,
    private val distance: MutableState<Dp>,
    private val collapsedHeight: State<Dp>,
    private val imageHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val top = with(density) { coordinates.positionInRoot().y.toDp() }
        distance.value = top
        imageHeight.value = max(top, collapsedHeight.value)
    }
}
