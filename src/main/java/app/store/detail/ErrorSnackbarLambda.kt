/*
 * Shows a snackbar through ActionEventSessionParser.fetchWithDefaults each time it is invoked. The
 * message is read from string resources at call time, and the kind fixed at construction decides
 * whether a retry action label goes with it.
 */
package app.store.detail

import android.content.Context
import app.R
import activity.main.coroutines.MainScaffoldController as ScreenScope
import app.ui2.ActionEventSessionParser

class ErrorSnackbarLambda(
    private val kind: Int,
    private val context: Context,
    private val screenScope: ScreenScope,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 1 make the same call with only the message. Every other kind, negative
        // values included, also passes the retry label and a different final argument (12 instead
        // of 14).
        when (kind) {
            0 -> {
                ActionEventSessionParser.fetchWithDefaults(
                    screenScope,
                    context.getString(R.string.error_generic_message),
                    null,
                    null,
                    14,
                )
            }
            1 -> {
                ActionEventSessionParser.fetchWithDefaults(
                    screenScope,
                    context.getString(R.string.error_generic_message),
                    null,
                    null,
                    14,
                )
            }
            else -> {
                ActionEventSessionParser.fetchWithDefaults(
                    screenScope,
                    context.getString(R.string.error_generic_message),
                    context.getString(R.string.btn_retry),
                    null,
                    12,
                )
            }
        }
    }
}
