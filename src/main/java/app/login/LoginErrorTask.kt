package app.login

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import app.error2.JaltaLiaError
import app.ui2.ErrorMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the login activity answers with an error (result code 2): shows the error's message in
 * the main scaffold's snackbar, then hands the error to [onError]. [continuation] is the unused slot
 * of the original lambda.
 */
class LoginErrorTask(
    private val onError: Function1<JaltaLiaError, *>,
    private val error: JaltaLiaError,
    private val controller: MainScaffoldController,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.showSnackbar(ErrorMessages.getErrorMessage(error, context), null, {}, {})
        onError(error)
    }
}
