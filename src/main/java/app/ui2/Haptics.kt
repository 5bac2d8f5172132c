package app.ui2

import android.view.View
import composeui.HapticFeedbackType

/**
 * The haptic feedback of DeviceParcelUtils.kt under the name the size chips call it by:
 * perform plays [type] on [view].
 */
object Haptics {
    fun perform(view: View, type: HapticFeedbackType) = view.performHapticFeedback(type)
}
