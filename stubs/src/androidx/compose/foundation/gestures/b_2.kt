// Stands for androidx.compose.foundation.gestures.TransformableKt: d(modifier, state, canPan) = transformable.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, state: TransformableState, canPan: Function1<*, *>): Modifier =
        modifier.transformable(state, canPan = { offset: Offset -> (canPan as (Any?) -> Any?)(offset) == true })
}
