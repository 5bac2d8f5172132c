package app.ui.state

import app.ui2.HashUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform as GlAdapter
import androidx.compose.ui.geometry.Offset

/**
 * Two lambdas sharing one class: kind 0 marks the owner as changed and runs
 * its callback, any other kind draws the owner's content scaled by its x and y.
 */
internal class ActionLambda(
    private val owner: RenderState,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 sets the owner's flag and then runs its callback; the arg is ignored. Any other kind
     * expects p1 to be a DrawUtils scope.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = owner
            state.flag = true
            (state.callback as Function0<*>).invoke()
            Unit
        }
        else -> {
            val drawScope = p1 as DrawScope
            val state = owner
            val content = state.action
            val scaleX = state.x
            val scaleY = state.y
            val drawContext = drawScope.drawContext()
            val previousSize = drawContext.size()
            // The save is always paired with the restore in finally, so the scale is undone even
            // if drawing the content throws.
            drawContext.canvas().save()
            try {
                (drawContext.transform as GlAdapter).scale(scaleX, scaleY, Offset.Zero)
                content.draw(drawScope)
            } finally {
                HashUtils.restoreCanvas(drawContext, previousSize)
            }
            Unit
        }
    }
}
