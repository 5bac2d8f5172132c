// Stands for Compose text's ceilToInt (androidx.compose.ui.text, internal): the float rounded up.
package app.math

import kotlin.math.ceil

object MathUtils {
    @JvmStatic fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
