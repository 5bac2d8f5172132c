package app.onboarding

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.screens.SessionMessages

/// Composable handler for snackbar data.
/// Displays a snackbar message using SessionMessages.showMessage.
object SnackbarHostLambda {
    /// Displays a snackbar message.
    /// - Parameter snackbarData: The data to display in the snackbar.
    @Composable
    operator fun invoke(
        snackbarData: SnackbarData
    ) {
        // Only the message text is forwarded; the action label, duration and dismiss option in the
        // visuals are ignored.
        SessionMessages.showMessage(
            message = snackbarData.visuals.message
        )
    }
}
