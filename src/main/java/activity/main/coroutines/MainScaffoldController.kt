/*
 * Gives screens one handle on the main scaffold: tab changes go to the state's changeTab callback,
 * snackbars go through the state's host inside its coroutine scope, and result notification goes
 * through the optional identity client.
 */
package activity.main.coroutines

import android.content.Context
import app.identity.IdentityClient
import app.navigation2.MainTab
import app.ui3.Logger2
import kotlinx.coroutines.launch

class MainScaffoldController(
    val mainScaffoldState: MainScaffoldState,
    val baseContext: Context,
    // Required but not kept.
    logger: Logger2,
    val driveService: IdentityClient?
) {
    fun navigateTo(tab: MainTab) = mainScaffoldState.changeTab(tab)

    fun notifyResult(
        onError: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // When driveService is null, neither callback runs.
        driveService?.withService(
            ServiceResultCallback(onSuccess, this, onError)
        )
    }

    fun showSnackbar(
        text: String, actionLabel: String?,
        onActionPreformed: () -> Unit, onDismissed: () -> Unit
    ) {
        // Dismissing the current snackbar first lets the new request show at once instead of
        // waiting behind it.
        mainScaffoldState
            .snackbarHostState.currentSnackbarData?.dismiss()

        mainScaffoldState
            .mainScaffoldCoroutineScope.launch { showSnackbarRequest(this@MainScaffoldController, text, actionLabel, onActionPreformed, onDismissed) }
    }

}
