// Stands for androidx.compose.foundation.gestures.TransformableState as built by TransformableState(onTransformation).
package g0

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

typealias u_2 = TransformableState

fun u_2(onTransformation: (Float, Offset, Float) -> Unit): TransformableState =
    androidx.compose.foundation.gestures.TransformableState(onTransformation)
