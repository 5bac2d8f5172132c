/*
 * Relays CompoundButton checked changes by kind. Kind 0 calls a Boolean lambda, and any other kind
 * forwards the event to the target Chip's i when it is non-null.
 */
package app.ui.listener

import android.widget.CompoundButton
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference
import com.google.android.material.chip.Chip

class CheckedChangeRelay(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // static field of the preference class is read before dispatching
                SolrarenSwitchPreference.b
                val listener = target as (Boolean) -> Unit
                // isPressed limits this to touch-driven changes, skipping setChecked calls made in
                // code.
                if (buttonView.isPressed) listener.invoke(isChecked)
            }
            else -> (target as Chip).i?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
