package app.onboarding

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.SessionMessages

/// Composable handler for snackbar data, the snackbar slot of the scaffold's SnackbarHost
/// (CollectorHolder.collector): the host calls it as a lowered composable (data, composer, changed).
/// Displays a snackbar message using SessionMessages.showMessage.
object SnackbarHostLambda : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(snackbarData: SnackbarData, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ShowMessage(snackbarData) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /// Displays a snackbar message.
    /// - Parameter snackbarData: The data to display in the snackbar.
    @Composable
    private fun ShowMessage(
        snackbarData: SnackbarData
    ) {
        // Only the message text is forwarded; the action label, duration and dismiss option in the
        // visuals are ignored.
        SessionMessages.showMessage(
            message = snackbarData.visuals.message
        )
    }
}
