// Stand-in: the tap and gesture waits whose state machines gesture.LayoutContinuation and MeasureContinuation
// resume (not in the tree; nothing starts them): a resumed wait ends.
package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

object TapGestures {
    @JvmStatic fun awaitTap(scope: AwaitPointerEventScope?, timeout: Long, transform: Function1<*, *>?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

object PointerGestures {
    @JvmStatic fun awaitGesture(scope: AwaitPointerEventScope?, pass: PointerEventPass?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
