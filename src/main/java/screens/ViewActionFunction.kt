/*
 * Wraps a callback so the view gives neutral haptic feedback first and then runs the callback.
 * Every mode value, 0, 1 or any other, takes this same path.
 */
package screens

import android.view.View
import composeui.HapticStyle
import app.ui2.DeviceParcelUtils

internal class ViewActionFunction(
    val view: View,
    val callback: () -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when(mode){
            0 -> {
                DeviceParcelUtils.performHaptic(view, HapticStyle.NEUTRAL)
                callback()
            }
            1 -> {
                DeviceParcelUtils.performHaptic(view, HapticStyle.NEUTRAL)
                callback()
            }
            else -> {
                DeviceParcelUtils.performHaptic(view, HapticStyle.NEUTRAL)
                callback()
            }
        }
    }
}
