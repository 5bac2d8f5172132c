// Stands for androidx.compose.animation.core.Animatable<Float, AnimationVector1D>: d() = value.
package d0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias d_2 = Animatable<Float, AnimationVector1D>

fun Animatable<Float, AnimationVector1D>.d(): Float = value
