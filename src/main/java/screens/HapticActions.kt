package screens

import android.view.View
import app.ui2.DeviceParcelUtils
import app.ui2.performHapticFeedback
import composeui.HapticStyle

/** The haptic the screen actions play before their callback: the view's feedback of that style. */
internal fun DeviceParcelUtils.performHaptic(view: View, style: HapticStyle) {
    view.performHapticFeedback(style)
}
