package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.net.Uri

/**
 * Static holder of MainScaffoldController.showSnackbar with its defaults (showSnackbar$default):
 * mask bit 2 = no action label, bit 4 = no action, bit 8 = no dismiss callback.
 */
object ActionEventSessionParser {
    @JvmStatic
    @JvmOverloads
    fun fetchWithDefaults(
        controller: MainScaffoldController,
        text: String,
        actionLabel: String? = null,
        onAction: Function0<*>? = null,
        mask: Int = 14,
    ) {
        val label = if (mask and 2 != 0) null else actionLabel
        val action = if (mask and 4 != 0) null else onAction
        controller.showSnackbar(text, label, { action?.invoke() }, {})
    }

    /** Shows [message] with no action (showSnackbar with every default). */
    @JvmStatic
    fun fetchWithState(cacheController: MainScaffoldController, message: String) =
        fetchWithDefaults(cacheController, message, null, null, 14)

    /** Whether the screen's state is a failure to report (NoStoresCheckContinuation's message). */
    @JvmStatic
    fun shouldShowMessage(state: state.ScreenState): Boolean = state is state.ScreenState.Failed
}

/** Shows [text] as a snackbar with no action (StoreErrorCoroutine's name for it). */
fun MainScaffoldController.showSnackbar(text: String) = fetchWithDefaults(text)

/** The user's message for [throwable] (ErrorMessages.getErrorMessage, as app.settings imports it). */
fun getErrorMessage(throwable: Throwable, context: android.content.Context): String = ErrorMessages.getErrorMessage(throwable, context)

/** Shows [text] as a snackbar with no action. */
fun MainScaffoldController.fetchWithDefaults(text: String) =
    ActionEventSessionParser.fetchWithDefaults(this, text, null, null, 14)

/** Encodes the text for a geo / navigation query URI. */
fun String.parseAction(): String = Uri.encode(this)
