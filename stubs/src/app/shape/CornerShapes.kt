// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable name:
// rounded(percent) = RoundedCornerShape(percent), the Int overload the lowered call names.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
