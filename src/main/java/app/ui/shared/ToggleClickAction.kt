/*
 * Click callback that plays a confirm haptic and a click sound only when checked is false. It then
 * writes checked into selectedState before calling onClick, so the callback sees the updated
 * state.
 */
package app.ui.shared

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.runtime.MutableState
import app.ui2.performHapticFeedback
import composeui.HapticFeedbackType

class ToggleClickAction(
    val checked: Boolean,
    val view: View,
    val onClick: () -> Unit,
    val selectedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!checked) {
            view.performHapticFeedback(HapticFeedbackType.CONFIRM)
            view.playSoundEffect(SoundEffectConstants.CLICK)
        }
        selectedState.value = checked
        onClick()
    }
}
