// Stand for androidx.compose.animation's EnterTransition, ExitTransition and EnterExitState, and for the parts of
// their (Kotlin-internal) TransitionData as the tree's copy of EnterExitTransition's spec lambdas names them:
// data.values = fade (alpha, spec), data.size = scale (scale, spec), data.change = changeSize (transform, spec),
// data.animation = slide (offset, spec); read through animation.TransitionDataReader (Java sees the internals).
// PackedSize/PackedOffset values (.value) are IntSize/IntOffset packed as width|x high, height|y low 32 bits;
// PackedOffset.delta(a, b) = a - b; isTransition(a, b) = the segment goes from a to b (a isTransitionTo b).
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias EnterTransition = androidx.compose.animation.EnterTransition
typealias ExitTransition = androidx.compose.animation.ExitTransition
typealias EnterExitState = androidx.compose.animation.EnterExitState

class TransitionParts(val values: FadePart?, val size: ScalePart?, val change: ChangePart?, val animation: SlidePart?)

class FadePart(val alpha: Float, val spec: FiniteAnimationSpec<Float>)

class ScalePart(val scale: Float, val spec: FiniteAnimationSpec<Float>)

class ChangePart(val transform: (IntSize) -> IntSize, val spec: FiniteAnimationSpec<IntSize>)

class SlidePart(val offset: (IntSize) -> IntOffset, val spec: FiniteAnimationSpec<IntOffset>)

val androidx.compose.animation.EnterTransition.data: TransitionParts get() = TransitionDataReader.enter(this)
val androidx.compose.animation.ExitTransition.data: TransitionParts get() = TransitionDataReader.exit(this)

val IntSize.value: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
val IntOffset.value: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** Alignment.align on packed sizes, answering the packed offset. */
fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).value

fun IntOffset.Companion.delta(a: Long, b: Long): Long =
    (((a shr 32).toInt() - (b shr 32).toInt()).toLong() shl 32) or ((a.toInt() - b.toInt()).toLong() and 0xffffffffL)

fun <S> Transition.Segment<S>.isTransition(initial: S, target: S): Boolean = initial == initialState && target == targetState
