package activity.main.coroutines

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Shows the main scaffold's navigation bar as the destination's route asks: the flag every route carries
 * (ListFlagRoute's, which the first commit's route serializers name "showNavigationBar"; true by default).
 */
class NavigationVisibilityListener(private val state: MainScaffoldState) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        a(controller, destination, arguments)

    fun a(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        state.showNavigationBar.value = arguments?.getBoolean("showNavigationBar", true) ?: true
    }
}
