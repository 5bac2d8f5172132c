package app.ui.input

import K0.Z_2
import K1.y_2
import K1.a
import K1.b

/**
 * Shared body of the text input callbacks; [kind] selects which one runs.
 */
class KeyboardActionHandler(
    @JvmField val callback: Function1<String, Unit>,
    @JvmField val state: Z_2<Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Keyboard action: only submit once at least 3 non-blank characters were typed
                if ((state.value as y_2).a.b.trim().length >= 3) {
                    val text = (state.value as y_2).a.b
                    callback.invoke(text)
                }
            }
            1 -> {
                // Kind 1 stores the new value before forwarding its text, so state already holds
                // it when the callback runs.
                val value = arg as y_2
                state.value = value
                val text = value.a.b
                callback.invoke(text)
            }
            else -> {
                val email = arg as String
                // State becomes true for any input, even an empty one.
                state.value = true
                // E-mail input is limited to 255 characters
                val limited = email.substring(0, Math.min(email.length, 255))
                // For example, a 300-character input is cut to its first 255; shorter input passes
                // unchanged.
                callback.invoke(limited)
            }
        }
    }
}
