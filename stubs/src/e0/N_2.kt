// Stands for androidx.compose.foundation's fling-distance constants (AndroidOverscroll / FlingCalculator):
// a = the platform scroll friction (ViewConfiguration.getScrollFriction()), b = DecelerationRate
// (ln 0.78 / ln 0.9), c = DecelerationRate - 1.
package e0

import android.view.ViewConfiguration
import kotlin.math.ln

object N_2 {
    @JvmField
    val a: Float = ViewConfiguration.getScrollFriction()

    @JvmField
    val b: Float = (ln(0.78) / ln(0.9)).toFloat()

    @JvmField
    val c: Double = b - 1.0
}
