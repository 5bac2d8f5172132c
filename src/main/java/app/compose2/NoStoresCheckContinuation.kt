/*
 * Suspending helper that asks ActionEventSessionParser whether the current state value calls for a
 * message and, if so, loads the string resource and shows it through the scaffold controller.
 */
package app.compose2

import K0.Z_2
import activity.main.coroutines.MainScaffoldController
import android.content.Context
import app.ui2.ActionEventSessionParser
import app.ui2.ViewUtils
import state.ScreenState

suspend fun showMessageIfNeeded(
    controller: MainScaffoldController,
    context: Context,
    state: Z_2<ScreenState>,
) {
    if (ActionEventSessionParser.shouldShowMessage(state.value)) {
        // String resource of the message to show
        val message = context.getString(2131886457)
        ViewUtils.showMessage(controller, message)
    }
}
