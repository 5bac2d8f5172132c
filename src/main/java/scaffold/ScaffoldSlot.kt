package scaffold

import activity.main.coroutines.ComposableContentLambda
import activity.main.coroutines.MainScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A slot of the main scaffold, as a lowered composable body: [slot] 0 is the top bar (the state's app bar content
 * while showAppBar holds true), 1 the snackbar host of the state; each drawn by the scaffold's ComposableContentLambda.
 */
class ScaffoldSlot(private val state: MainScaffoldState, private val slot: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            if (slot != 0 || state.showAppBar.value) ComposableContentLambda(state, slot).invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
