// Stand-in: the vector image component whose invalidate and draw lambdas app.ui.state.ActionLambda copies (Compose
// keeps it internal): flag = needs redrawing, callback = what an invalidation calls, action = the root it draws,
// x / y = the scale it draws at. Also the draw-scope members ActionLambda calls as functions.
package app.ui.state

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

class RenderState(@JvmField var action: VectorPart, @JvmField var callback: Function0<*>) {
    @JvmField var flag: Boolean = true
    @JvmField var x: Float = 1f
    @JvmField var y: Float = 1f

    /** The part of a vector image that draws itself. */
    fun interface VectorPart {
        fun draw(scope: DrawScope)
    }
}

fun DrawScope.drawContext(): DrawContext = drawContext
fun DrawContext.size(): Size = size
fun DrawContext.canvas(): Canvas = canvas
