// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable name: circle = CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object RoundShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
}
