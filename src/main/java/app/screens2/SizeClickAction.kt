/*
 * Click handler for one size chip. Unless isGuide is set, it plays a confirm or reject haptic
 * depending on isConfirm and then reports the size through onSizeClicked. With isGuide set, a
 * click does nothing.
 */
package app.screens2

import android.view.View
import composeui.HapticFeedbackType
import app.model2.SizeVariant
import app.ui2.Haptics

class SizeClickAction(
    val isGuide: Boolean,
    val isConfirm: Boolean,
    val view: View,
    val onSizeClicked: (SizeVariant) -> Unit,
    val size: SizeVariant
) : () -> Unit {
    override fun invoke() {
        if (!isGuide) {
            if (isConfirm) {
                Haptics.perform(view, HapticFeedbackType.CONFIRM)
            } else {
                Haptics.perform(view, HapticFeedbackType.REJECT)
            }
            onSizeClicked(size)
        }
    }
}
