/*
 * Captures every argument of SearchTextField, including the changed and defaults masks, so that
 * invoke can repeat the same call with whatever composer it is given.
 */
package app.ui.input

import K0.o
import W0.q_2
import app.ui.components.SearchTextFieldKt

/**
 * Re-runs the search text field with the captured arguments when it is recomposed.
 */
class TextFieldRenderer(
    @JvmField val hint: String,
    @JvmField val modifier: q_2?,
    @JvmField val text: String?,
    @JvmField val enabled: Boolean,
    @JvmField val textColor: Long,
    @JvmField val onClear: Function0<*>?,
    @JvmField val onValueChange: Function1<*, *>?,
    @JvmField val onSubmit: Function1<*, *>?,
    @JvmField val leadingIcon: Function2<*, *, *>?,
    @JvmField val trailingIcon: Function2<*, *, *>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<o, Int, Unit> {

    override fun invoke(composer: o, changedArg: Int) {
        // changedArg is ignored. The captured changed gets bit 1 set before K0.b_2.E (for example,
        // 6 becomes 7), while defaults is passed on unchanged.
        val updatedChanged = K0.b_2.E(changed or 1)
        val trailingIcon = this.trailingIcon
        val defaults = this.defaults
        SearchTextFieldKt.SearchTextField(
            hint,
            modifier,
            text,
            enabled,
            textColor,
            onClear,
            onValueChange,
            onSubmit,
            leadingIcon,
            trailingIcon,
            composer,
            updatedChanged,
            defaults
        )
    }
}
