// Stands for androidx.compose.animation.core.AnimationSpecKt.tween under a readable package.
package motion

import androidx.compose.animation.core.TweenSpec

fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)
