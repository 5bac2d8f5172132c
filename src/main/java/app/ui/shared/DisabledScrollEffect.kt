/*
 * When enabledState is false, run calls i on scrollState with 1.4f; when it is true, run does
 * nothing.
 */
package app.ui.shared

import K0.f0_2
import K0.i
import androidx.compose.runtime.MutableState

class DisabledScrollEffect(
    val enabledState: MutableState<Boolean>,
    val scrollState: f0_2,
) {
    suspend fun run() {
        val isEnabled = enabledState.value
        if (!isEnabled) {
            scrollState.i(1.4f)
        }
    }
}
