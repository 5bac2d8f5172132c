/*
 * Holds the observable state the main scaffold reads: bar visibility flags, the current app bar
 * composable and the snackbar host; only changeTab and the coroutine scope have no default and
 * must be supplied.
 */
package activity.main.coroutines

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation2.MainTab
import kotlinx.coroutines.CoroutineScope

data class MainScaffoldState(
    val showNavigationBar: MutableState<Boolean> = mutableStateOf(true),
    val showAppBar: MutableState<Boolean> = mutableStateOf(false),
    val appBarContent: MutableState<@Composable () -> Unit> = mutableStateOf(ComposableSingletonsB.logoIcon as @Composable () -> Unit),
    val snackbarHostState: SnackbarHostState = SnackbarHostState(),
    val changeTab: (MainTab) -> Unit,
    val mainScaffoldCoroutineScope: CoroutineScope
)
