// Stands for androidx.compose.material3.RippleKt under a readable name: ripple(radius, mask) = ripple() with its defaults.
package material

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple

object Ripples {
    @JvmStatic fun ripple(unused: Float, defaults: Int): IndicationNodeFactory = ripple()
}
