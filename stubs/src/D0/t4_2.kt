// Stands for an R8-merged lambda of androidx.compose.foundation.gestures: t4_2(6, state) = the
// onTransformation of rememberTransformableState, forwarding (zoom, pan, rotation) to the updated state's lambda.
package D0

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class t4_2(private val kind: Int, private val state: State<*>) : (Float, Offset, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        (state.value as Function3<Any?, Any?, Any?, Any?>).invoke(zoom, pan, rotation)
    }
}
