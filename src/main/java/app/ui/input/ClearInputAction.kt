/*
 * Resets or forwards input state. Kinds 0 and 1 clear state, to an empty y_2 or to null, and
 * report an empty string; any other kind forwards the stored WizardSizeVariant.
 */
package app.ui.input

import K0.Z_2
import K1.y_2
import app.model.WizardSizeVariant

/**
 * Shared body of the no-argument input callbacks; [kind] selects which one runs.
 */
class ClearInputAction(
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val state: Z_2<Any?>,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = y_2("", 6, 0L)
                callback.invoke("")
            }
            1 -> {
                state.value = null
                callback.invoke("")
            }
            else -> {
                // A null state value skips the callback.
                val value = state.value as WizardSizeVariant?
                if (value != null) {
                    callback.invoke(value)
                }
            }
        }
    }
}
