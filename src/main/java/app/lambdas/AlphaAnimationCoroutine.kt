/*
 * Suspends while animating the alpha state to 1 when visible, or to 0.8 when not, using the given
 * spec.
 */
package app.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateAlpha(
    alphaAnimationState: Animatable<Float, AnimationVector1D>,
    isVisible: Boolean,
    animationSpec: d0.j0_2,
) {
    alphaAnimationState.animateTo(if (isVisible) 1f else 0.8f, animationSpec)
}
