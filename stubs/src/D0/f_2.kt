// Stands for an R8-merged placement lambda; kind 5 (the one the tree builds) places app.editor.VerticalScrollModifier's
// child: the scroller position follows the cursor (its rect from the text layout, foundation's internal layout
// proxy, at the transformed cursor offset) within the visible height, and the child is placed up by its offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import app.editor.VerticalScrollModifier
import kotlin.math.roundToInt

class f_2(
    private val scope: s1.X_2,
    private val modifier: VerticalScrollModifier,
    private val placeable: Placeable,
    private val height: Int,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        val layout = (modifier.textLayoutResultProvider() as TextLayoutResultProxy?)?.value
        val cursor = if (layout == null) Rect.Zero else layout.getCursorRect(
            modifier.transformedText.offsetMapping.originalToTransformed(modifier.cursorOffset)
                .coerceIn(0, layout.layoutInput.text.length)
        )
        modifier.scrollerPosition.update(Orientation.Vertical, cursor, height, placeable.height)
        with(placement) { placeable.placeRelative(0, -modifier.scrollerPosition.offset.roundToInt()) }
    }
}
