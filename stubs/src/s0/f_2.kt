// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: a(size) = RoundedCornerShape(size)
// (a Dp or a number of dp); the field a = CircleShape.
package s0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Any): RoundedCornerShape = RoundedCornerShape(
        when (size) { is Dp -> size; is Number -> Dp(size.toFloat()); else -> Dp(0f) }
    )
}
