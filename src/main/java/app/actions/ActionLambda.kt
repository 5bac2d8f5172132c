/*
 * Runs one of two drawing jobs, chosen by mode. Modes 0 and 1 take a DrawScope and set its inBatch
 * flag while a BatchInvoker draws the items list and then the target list, passing the same mode
 * and enabled through. They then read the guard state's value. Any other mode, which the second
 * constructor fixes at 2, takes a ContentScope. It draws the existing content first, and then,
 * only if the guard function returns true, draws the bitmap with the colour filter.
 */
package app.actions

import app.ui2.CanvasUtils
import canvas.DrawUtils
import content.ContentScope
import content.canvas
import content.center
import content.context
import content.layer
import content.size
import gl.GlAdapter
import gl.setRange
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ColorFilter
import kotlin.jvm.internal.Lambda
import placement.DrawScope
import runtime.MutableState

class ActionLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val guard: Any

    @JvmField
    val items: Any

    @JvmField
    val target: Any

    @JvmField
    val enabled: Boolean

    /**
     * Batch-mode constructor: mode passes straight through, and guard must be a MutableState
     * because invoke casts it to one in modes 0 and 1.
     */
    constructor(guard: MutableState<*>, items: ArrayList<*>, target: List<*>, enabled: Boolean, mode: Int) : super(1) {
        this.mode = mode
        this.guard = guard
        this.items = items
        this.target = target
        this.enabled = enabled
    }

    /**
     * Fixes mode at 2, so invoke always takes its else branch, where items is read back as the
     * bitmap and target as the filter.
     */
    constructor(guard: Function0<*>, enabled: Boolean, items: ImageBitmap, target: ColorFilter) : super(1) {
        this.mode = 2
        this.guard = guard
        this.enabled = enabled
        this.items = items
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as DrawScope
                val invoker = BatchInvoker(items as ArrayList<*>, target as List<*>, enabled, 0)
                // The flag is raised only around the invoker's run, so anything drawn through this
                // scope afterwards sees it false again.
                scope.inBatch = true
                invoker.invoke(scope)
                scope.inBatch = false
                (guard as MutableState<*>).value
                return Unit
            }
            1 -> {
                val scope = p1 as DrawScope
                val invoker = BatchInvoker(items as ArrayList<*>, target as List<*>, enabled, 1)
                scope.inBatch = true
                invoker.invoke(scope)
                scope.inBatch = false
                (guard as MutableState<*>).value
                return Unit
            }
            else -> {
                val scope = p1 as ContentScope
                // Existing content is drawn first, so the bitmap is painted over it.
                scope.drawContent()
                if ((guard as Function0<*>).invoke() as Boolean) {
                    val layout = target as ColorFilter
                    val item = items as ImageBitmap
                    if (enabled) {
                        val layer = scope.layer
                        val pivot = layer.center()
                        val context = layer.context
                        val size = context.size()
                        // The save here pairs with the restore in the finally block below.
                        context.canvas().save()
                        // The finally block restores the canvas even if drawing throws, so the
                        // range transform set next never reaches later drawing.
                        try {
                            (context.transform as GlAdapter).setRange(-1.0f, 1.0f, pivot)
                            DrawUtils.drawItem(scope, item, layout)
                        } finally {
                            CanvasUtils.restore(context, size)
                        }
                    } else {
                        // Without enabled, the bitmap is drawn with whatever transform the canvas
                        // already has.
                        DrawUtils.drawItem(scope, item, layout)
                    }
                }
                return Unit
            }
        }
    }
}
