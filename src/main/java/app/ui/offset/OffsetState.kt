package app.ui.offset

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** The vertical offset of the loyalty card, in dp, animated by FidCardToggleAction. */
fun createOffsetState(initialDp: Int): Animatable<Float, AnimationVector1D> = Animatable(initialDp.toFloat())

/** The card's offset in pixels: x 0, y the animated dp value. */
fun Animatable<Float, AnimationVector1D>.toIntOffset(density: Density): IntOffset =
    IntOffset(0, with(density) { value.dp.roundToPx() })
