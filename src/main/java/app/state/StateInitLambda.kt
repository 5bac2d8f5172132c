package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation2.MainTab

/** Initial value of a saved state; [kind] 28 is the selected main tab, starting on home. */
class StateInitLambda(private val kind: Int) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = when (kind) {
        28 -> mutableStateOf(MainTab.HOME)
        else -> mutableStateOf(null)
    }
}
