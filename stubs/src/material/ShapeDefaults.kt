// Stands for androidx.compose.foundation.shape.CornerSizeKt's ZeroCornerSize under a readable name.
package material

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize

object ShapeDefaults {
    @JvmField val zeroCornerSize: CornerSize = ZeroCornerSize
}
