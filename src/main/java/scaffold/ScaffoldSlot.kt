package scaffold

import activity.main.coroutines.MainScaffoldState
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A slot of the main scaffold, as a lowered composable body: [slot] 0 is the top bar (the state's app bar
 * content while showAppBar holds true), any other slot the snackbar host of the state.
 */
class ScaffoldSlot(private val state: MainScaffoldState, private val slot: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = if (slot == 0) {
            { if (state.showAppBar.value) state.appBarContent.value() }
        } else {
            { SnackbarHost(state.snackbarHostState) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
