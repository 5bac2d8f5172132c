package activity.main.coroutines

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.SessionMessages

/**
 * The main scaffold's snackbar (the snackbar slot of its SnackbarHost, ComposableSingletons.composable), a
 * lowered composable lambda: the message in the app's message bar (SessionMessages.showMessage).
 */
object SnackbarContent : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SessionMessages.showMessage(data.visuals.message) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
