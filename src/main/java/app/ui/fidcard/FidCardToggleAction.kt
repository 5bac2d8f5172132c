/*
 * Toggles the fid card. It tells onFidCardClick the new visibility, starts a 500 ms slide of
 * offsetY on the given scope, then flips the shared fidCardVisible flag. Both the callback
 * argument and the slide target come from the flag's value before the flip.
 */
package app.ui.fidcard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import d0.A_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FidCardToggleAction(
	private val containerHeight: Int,
	private val onFidCardClick: (Boolean) -> Unit,
	private val coroutineScope: CoroutineScope,
	private val fidCardVisible: MutableState<Boolean>,
	private val offsetY: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {
	override fun invoke() {
		// The flag is read before it flips. Visible slides to 95, and hidden slides to
		// -(containerHeight / 2) + 164, so containerHeight 1000 gives -336.
		val targetOffset =
			if (fidCardVisible.value) 95f else -(containerHeight / 2f) + 164f
		if (fidCardVisible.value) {
			onFidCardClick(false)
		} else {
			onFidCardClick(true)
		}
		coroutineScope.launch {
			offsetY.animateTo(
				targetValue = targetOffset,
				animationSpec = tween(durationMillis = 500, easing = A_2.a)
			)
		}
		// The flag flips at once, not when the launched animation ends, so a tap during the slide
		// computes its target from the already flipped value.
		fidCardVisible.value = !fidCardVisible.value
	}
}
