/*
 * Runs the filter screen's back action: kind 0 either leaves a filter sub-screen or exits, and any
 * other kind returns a new kind-0 instance built from the same state.
 */
package app.filters

import androidx.compose.runtime.MutableState
import app.screens.ActionRunner

class BackHandlerLambda(
    val onBack: ActionRunner,
    val currentFilterScreen: MutableState<String>,
    val showBottomBar: MutableState<Boolean>,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // An empty string marks the top-level filter list, so back exits through onBack
                // and hides the bottom bar; otherwise it only returns to that list.
                if (currentFilterScreen.value == "") {
                    onBack()
                    showBottomBar.value = false
                } else {
                    currentFilterScreen.value = ""
                }
                Unit
            }
            else -> {
                // Provides the back handler itself
                BackHandlerLambda(onBack, currentFilterScreen, showBottomBar, 0)
            }
        }
    }
}
