/*
 * Shows a snackbar for the Boolean outcome it is invoked with. It makes the same
 * ActionEventSessionParser.fetchWithDefaults call on the screen scope as ErrorSnackbarLambda, with
 * no action label.
 */
package app.store.detail

import android.content.Context
import app.R
import activity.main.coroutines.MainScaffoldController as ScreenScope
import app.ui2.ActionEventSessionParser

class SnackbarMessageCoroutine(
    private val screenScope: ScreenScope,
    private val context: Context,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        val screenScope = screenScope
        val context = context
        // True shows the loc_updated message and false the generic error. Both strings are
        // resolved when invoked, not at construction.
        if (enabled) {
            ActionEventSessionParser.fetchWithDefaults(
                screenScope,
                context.getString(R.string.loc_updated),
                null,
                null,
                14,
            )
        } else {
            ActionEventSessionParser.fetchWithDefaults(
                screenScope,
                context.getString(R.string.error_generic_message),
                null,
                null,
                14,
            )
        }
    }
}
