/*
 * Shows the technical error dialog through the scaffold host, then runs onOk whatever result the
 * confirmation reports.
 */
package app.webview

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import com.lorvavo.kiabi.R

suspend fun showErrorDialogAction(
    dialogHost: MainScaffoldController,
    context: Context,
    onOk: () -> Unit
) {
    showConfirmationDialog(
        host = dialogHost,
        title = context.getString(R.string.technical_error_title),
        message = context.getString(R.string.technical_error_message),
        onConfirmResult = { _ -> onOk() }
    )
}
