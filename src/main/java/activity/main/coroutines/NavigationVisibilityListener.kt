package activity.main.coroutines

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation2.MainTab

/**
 * Shows the main scaffold's navigation bar on the tabs' own destinations and hides it everywhere else.
 */
class NavigationVisibilityListener(private val state: MainScaffoldState) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        a(controller, destination, arguments)

    fun a(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        val route = destination.route ?: ""
        // A type-safe destination's route starts with its route class's name.
        state.showNavigationBar.value =
            MainTab.tabs.any { tab -> tab.route::class.qualifiedName?.let { route.startsWith(it) } == true }
    }
}
