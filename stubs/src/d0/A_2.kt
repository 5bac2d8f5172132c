// Stands for androidx.compose.animation.core.EasingKt (the easing constants): a = FastOutSlowInEasing.
package d0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object A_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
