// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback as the picker's Java effects call it:
// a(type) = performHapticFeedback(HapticFeedbackType(type)) (9 = TextHandleMove, the picker's tick). Java can't
// call the mangled performHapticFeedback, so this holder wraps the real object and hands the call on.
package k1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class a_2(val feedback: HapticFeedback) {
    fun a(type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
