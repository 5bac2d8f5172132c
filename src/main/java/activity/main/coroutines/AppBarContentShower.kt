/*
 * Shows the scaffold's app bar and fills its content slot with a ThemedContentLambda that wraps
 * the given content together with the tab colour and the navigation-action flag.
 */
package activity.main.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.theme.CompleteColor

fun showAppBarContent(
    scaffoldController: MainScaffoldController,
    tab: CompleteColor,
    showNavigationAction: Boolean,
    content: @Composable () -> Unit
) {
    scaffoldController.mainScaffoldState
        .showAppBar.value = true
    // The content must be a ComposableLambda at runtime, or the cast throws ClassCastException.
    scaffoldController.mainScaffoldState
        .appBarContent.value =
        ThemedContentLambda(
            tab,
            showNavigationAction,
            content as ComposableLambda
        ) as @Composable () -> Unit
}
