package activity.main.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.deeplink.DeepLinkDestination
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

/**
 * The main screen's deep-link effect: each destination the activity's deep-link handler emits
 * (collectDeepLinkEntry) selects its tab, then opens its route when that is not the tab's own.
 * Must sit after the NavHost, whose graph has to be set before anything navigates.
 */
@Composable
fun DeepLinkNavigation(activity: MainActivity, controller: MainScaffoldController, navController: NavHostController) {
    val pending = remember { mutableStateOf<DeepLinkDestination?>(null) }
    LaunchedEffect(activity.router) { collectDeepLinkEntry(activity, pending) }
    val destination = pending.value
    LaunchedEffect(destination) {
        if (destination == null) return@LaunchedEffect
        destination.tab?.let { controller.navigateTo(it) }
        if (destination.route != destination.tab?.route) navController.navigate(destination.route)
        pending.value = null
    }
}
