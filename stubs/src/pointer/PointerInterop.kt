// Stands for Compose's pointer-interop pieces as the tree's merged ModuleRegistry uses them (Compose keeps its
// PointerInteropFilter internal): TouchEvent = PointerEvent, TouchChange = PointerInputChange (isConsumed()),
// toRootPosition(packed offset) = LayoutCoordinates.localToRoot, packed (layout.NodeCoordinates); TouchInteropFilter = the
// interop view's touch handler and whether it asked not to be intercepted; DispatchState = whether a gesture is
// being sent to it; MotionEvents.dispatch hands a pointer event's MotionEvent, moved into root coordinates (or
// turned into a cancel), to a callback; internalEvent = Compose's internal pointer event (not reachable: null).
package pointer

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates

typealias TouchEvent = PointerEvent
typealias TouchChange = PointerInputChange

fun PointerInputChange.isConsumed(): Boolean = isConsumed

class InternalEvent(@JvmField var b: Boolean)

val PointerEvent.internalEvent: InternalEvent? get() = null

fun LayoutCoordinates.toRootPosition(packedOffset: Long): Long {
    val root = localToRoot(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

class TouchInteropFilter(val onTouchEvent: (MotionEvent) -> Boolean) {
    @JvmField
    var disallowIntercept = false
}

enum class DispatchState { Unknown, Dispatching, NotDispatching }

class CancelCallback(private val filter: TouchInteropFilter, private val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        filter.onTouchEvent(motionEvent)
    }
}

object MotionEvents {
    @JvmStatic
    fun dispatch(event: PointerEvent, rootPosition: Long, callback: (MotionEvent) -> Unit, cancel: Boolean) {
        val source = event.motionEvent ?: return
        val motionEvent = MotionEvent.obtain(source)
        motionEvent.offsetLocation(-Float.fromBits((rootPosition ushr 32).toInt()), -Float.fromBits(rootPosition.toInt()))
        if (cancel) motionEvent.action = MotionEvent.ACTION_CANCEL
        try {
            callback(motionEvent)
        } finally {
            motionEvent.recycle()
        }
    }
}
