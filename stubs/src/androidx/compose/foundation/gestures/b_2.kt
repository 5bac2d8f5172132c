// Stands for androidx.compose.foundation.gestures.TransformableKt: d(modifier, state, canPan) = transformable.
// R8 merged foundation's drag (a), transform (b) and scroll (c) detectors here as statics, in the form whose state
// machines gesture.DragContinuation, PointerInputContinuation and ScrollContinuation resume; those forms are not
// public and nothing in the tree starts them: a resumed detector ends.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, state: TransformableState, canPan: Function1<*, *>): Modifier =
        modifier.transformable(state, canPan = { offset: Offset -> (canPan as (Any?) -> Any?)(offset) == true })

    @JvmStatic fun a(scope: AwaitPointerEventScope?, slop: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    @JvmStatic fun b(scope: AwaitPointerEventScope?, panZoomLock: Boolean, block: Function1<*, *>?, down: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    @JvmStatic fun c(scope: AwaitPointerEventScope?, slop: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
