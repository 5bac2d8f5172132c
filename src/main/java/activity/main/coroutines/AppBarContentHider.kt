/*
 * Hides the scaffold's app bar and resets its content slot to the logo composable held by
 * ComposableSingletonsB.
 */
package activity.main.coroutines

import androidx.compose.runtime.Composable

fun hideAppBarContent(
    scaffoldController: MainScaffoldController
) {
    scaffoldController.mainScaffoldState
        .showAppBar.value = false
    scaffoldController.mainScaffoldState
        .appBarContent.value =
        ComposableSingletonsB.logo as @Composable () -> Unit
}
