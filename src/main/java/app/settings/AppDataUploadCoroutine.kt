/*
 * Hands the error to the caller's callback first, then turns it into a message using the context
 * and passes that with the controller to ActionEventSessionParser.fetchWithState.
 */
package app.settings

import app.error2.JaltaLiaError2
import app.ui2.getErrorMessage
import app.ui2.ActionEventSessionParser
import activity.main.coroutines.MainScaffoldController
import android.content.Context

suspend fun appDataUploadCoroutine(
    onUpload: (JaltaLiaError2) -> Unit,
    appData: JaltaLiaError2,
    onRetry: MainScaffoldController,
    context: Context
) {
    onUpload(appData)
    val msg = getErrorMessage(appData, context)
    ActionEventSessionParser.fetchWithState(
        cacheController = onRetry,
        message = msg
    )
}
