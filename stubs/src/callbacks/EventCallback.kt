// Stand-in for the merged pointer-dispatch callback of the session-replay SDK's module registry (kind 5; R8 merged):
// each MotionEvent goes to the interop filter's touch handler, and the registry's dispatch state (its second slot)
// records whether the handler took the gesture.
package callbacks

import android.view.MotionEvent
import app.core.ModuleRegistry
import pointer.DispatchState
import pointer.TouchInteropFilter

class EventCallback(private val kind: Int, private val registry: ModuleRegistry, private val filter: TouchInteropFilter) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        val handled = filter.onTouchEvent(motionEvent)
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            registry.second = if (handled) DispatchState.Dispatching else DispatchState.NotDispatching
        }
    }
}
