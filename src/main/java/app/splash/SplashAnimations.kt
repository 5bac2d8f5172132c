package app.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.delay

/** How long one band takes to cross the screen, and how long a splash takes to fade out (SplashScreen's exit tween). */
const val SPLASH_SWEEP_MS = 1000

private suspend fun Animatable<Float, AnimationVector1D>.sweepTo(target: Float) =
    animateTo(target, tween(SPLASH_SWEEP_MS, 0, splashTweenEasing))

/** The top band's end x runs from the left edge to the right, past the screen ([topRightStart]). */
suspend fun animateTopLeft(animatable: Animatable<Float, AnimationVector1D>) = animatable.sweepTo(topRightStart.x)

/** The top band's end y runs from mid-screen up past the top edge ([topRightStart]). */
suspend fun animateMidLeft(animatable: Animatable<Float, AnimationVector1D>) = animatable.sweepTo(topRightStart.y)

/** The bottom band's end x runs from the left edge to the right, past the screen ([bottomRightEnd]). */
suspend fun animateBottomLeft(animatable: Animatable<Float, AnimationVector1D>) = animatable.sweepTo(bottomRightEnd.x)

/** The bottom band's end y runs from mid-screen down past the bottom edge ([bottomRightEnd]). */
suspend fun animateBottomRight(animatable: Animatable<Float, AnimationVector1D>) = animatable.sweepTo(bottomRightEnd.y)

/** The side bands' end y runs from the top edge down past the bottom ([slopeMid]). */
suspend fun animateSlope(animatable: Animatable<Float, AnimationVector1D>) = animatable.sweepTo(slopeMid.y)

/**
 * The splash's order: the top band sweeps and fades out, then the bottom band sweeps and fades
 * out, then [onEnd] is called once.
 */
suspend fun runSplashSequence(
    onEnd: () -> Unit,
    topVisible: MutableState<Boolean>,
    bottomVisible: MutableState<Boolean>,
) {
    delay(SPLASH_SWEEP_MS.toLong())
    topVisible.value = false
    bottomVisible.value = true
    delay(SPLASH_SWEEP_MS.toLong())
    bottomVisible.value = false
    delay(SPLASH_SWEEP_MS.toLong())
    onEnd()
}

/** One band edge: a line from [start] to [end] that fades in from transparent to [color]. */
fun DrawScope.drawGradient(start: Offset, end: Offset, color: Color) {
    drawLine(
        brush = Brush.linearGradient(listOf(color.copy(alpha = 0f), color), start, end),
        start = start,
        end = end,
        strokeWidth = 2f * density,
    )
}
