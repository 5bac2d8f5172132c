package app.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider
import app.ui2.CartUi

/** Where a selection handle points, in the coordinates of the text it belongs to. */
fun interface ScrollState {
    fun provide(): Offset
}

/** The size of a drawn selection handle. */
object HandleDimens {
    val width = 25.dp
    val height = 25.dp
}

/**
 * Places a handle's popup so that its [alignment] corner sits on the point [scrollState] gives; an
 * unspecified point keeps the last placed one.
 */
class ScrollableItemLayout(private val alignment: Alignment, private val scrollState: ScrollState) : PopupPositionProvider {
    private var lastPosition = IntOffset.Zero

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val position = scrollState.provide()
        if (position.isSpecified) lastPosition = position.round()
        // Aligning the content inside a zero size gives the negative offset of that corner.
        val corner = alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
        return IntOffset(anchorBounds.left + lastPosition.x + corner.x, anchorBounds.top + lastPosition.y + corner.y)
    }
}

/** The semantics of a handle: it is a pure drawing with nothing to announce, so no property is set. */
class HandleSemantics(private val scrollState: ScrollState, private val isStartHandle: Boolean, private val pointsLeft: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}

/**
 * Draws a selection handle in the selection colour: a quarter-rounded drop whose point is on the
 * side [isLeft] names (the right-pointing one is the left one mirrored). [size] is a packed DpSize;
 * the handle is drawn at [HandleDimens] whatever it holds.
 */
@Composable
fun HandleContent(viewConfiguration: ViewConfiguration, size: Long, isLeft: Boolean, modifier: Modifier, scrollState: ScrollState) {
    val color = LocalTextSelectionColors.current.handleColor
    Spacer(
        modifier = modifier
            .size(HandleDimens.width, HandleDimens.height)
            .drawWithCache {
                val image = CartUi.drawShadow(this, this.size.width / 2)
                val filter = ColorFilter.tint(color)
                onDrawWithContent {
                    drawContent()
                    if (isLeft) {
                        drawImage(image, colorFilter = filter)
                    } else {
                        scale(-1f, 1f) { drawImage(image, colorFilter = filter) }
                    }
                }
            }
    )
}
