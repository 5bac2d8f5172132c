// Stands for the end of Compose's DrawScope.withTransform (the selection handle's flip in app/actions/ActionLambda):
// the canvas is restored and the draw context gets back the size it had before the transform.
package app.ui2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object CanvasUtils {
    fun restore(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }
}
