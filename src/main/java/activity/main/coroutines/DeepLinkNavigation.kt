package activity.main.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.deeplink.DeepLinkDestination
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

/**
 * The main screen's deep-link effect: each destination the activity's deep-link handler emits
 * (collectDeepLinkEntry) selects its tab unless it is shown, then opens its route when that is not the tab's own.
 * Must sit after the NavHost, whose graph has to be set before anything navigates.
 */
@Composable
fun DeepLinkNavigation(activity: MainActivity, controller: MainScaffoldController, navController: NavHostController) {
    val pending = remember { mutableStateOf<DeepLinkDestination?>(null) }
    LaunchedEffect(activity.router) { collectDeepLinkEntry(activity, pending) }
    val destination = pending.value
    LaunchedEffect(destination) {
        if (destination == null) return@LaunchedEffect
        val tab = destination.tab
        // a tab already shown is not switched to again (search reselected opens the search field)
        if (tab != null && navController.currentDestination?.hasRoute(tab.route::class) != true) controller.navigateTo(tab)
        // the link's own page of its tab (home, cart with their arguments) takes the place of the tab's
        if (destination.route != tab?.route) navController.navigate(destination.route) {
            if (tab != null && tab.route::class == destination.route::class) popUpTo(tab.route) { inclusive = true }
        }
        pending.value = null
        // opened: the handler's replay (for a screen subscribing late) is not handed to a later main screen
        activity.router.routes.resetReplayCache()
    }
}
