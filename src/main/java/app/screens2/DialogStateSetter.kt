/*
 * A zero-argument callback that writes a fixed value into a shared mutable state holder chosen by
 * kind, so one class can serve as many separate click or dismiss handlers. Most kinds set the
 * state to true or false and return Unit. Kind 6 clears it to null, kind 7 flips it and logs the
 * new value, and kind 8 only reads it to pick a colour pair.
 */
package app.screens2

import K0.Z_2
import android.util.Log
import app.theme.ColorToken
import app.theme.CompleteColor

class DialogStateSetter(val kind: Int, val state: Z_2<Any?>) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                state.value = true
                Unit
            }
            1 -> {
                state.value = false
                Unit
            }
            2 -> {
                state.value = false
                Unit
            }
            3 -> {
                state.value = true
                Unit
            }
            4 -> {
                state.value = false
                Unit
            }
            5 -> {
                state.value = false
                Unit
            }
            6 -> {
                // Kind 6 is the only branch that stores null, so a later kind 7 or 8 call on the
                // same state would fail its Boolean cast.
                state.value = null
                Unit
            }
            7 -> {
                // Kind 7 needs the state to hold a non-null Boolean, or the cast throws; for
                // example, false becomes true and the log prints showDropDown = true.
                state.value = !(state.value as Boolean)
                Log.d("DropDownList", "showDropDown = ${state.value as Boolean}")
                Unit
            }
            8 -> {
                // Kind 8 writes nothing and returns a CompleteColor instead of Unit. It uses the
                // SEARCH_OPEN tokens when the state is true and the SEARCH_CLOSED tokens
                // otherwise.
                if (state.value as Boolean) CompleteColor(ColorToken.SEARCH_OPEN_FIRST, ColorToken.SEARCH_OPEN_SECOND) else CompleteColor(ColorToken.SEARCH_CLOSED_FIRST, ColorToken.SEARCH_CLOSED_SECOND)
            }
            9 -> {
                state.value = false
                Unit
            }
            10 -> {
                state.value = true
                Unit
            }
            11 -> {
                state.value = false
                Unit
            }
            12 -> {
                state.value = true
                Unit
            }
            13 -> {
                state.value = false
                Unit
            }
            14 -> {
                state.value = true
                Unit
            }
            15 -> {
                state.value = false
                Unit
            }
            16 -> {
                state.value = true
                Unit
            }
            17 -> {
                state.value = false
                Unit
            }
            18 -> {
                state.value = true
                Unit
            }
            else -> {
                // Any kind below 0 or above 18 falls through to setting false.
                state.value = false
                Unit
            }
        }
    }
}
