/*
 * Shows a short snackbar and waits for its outcome, then runs either the action callback or the
 * dismiss callback.
 */
package activity.main.coroutines

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult

suspend fun showSnackbarRequest(
    scaffoldController: MainScaffoldController,
    text: String, actionLabel: String?,
    onActionPreformed: () -> Unit, onDismissed: () -> Unit
) {
    // A dismiss button appears only when an action label is given; the call suspends until the
    // snackbar leaves.
    when (scaffoldController.mainScaffoldState.snackbarHostState.showSnackbar(
        message = text,
        actionLabel = actionLabel,
        withDismissAction = actionLabel != null,
        duration = SnackbarDuration.Short
    )) {
        SnackbarResult.ActionPerformed -> onActionPreformed()
        SnackbarResult.Dismissed -> onDismissed()
    }
}
