package routes

import androidx.navigation.NavController

/** What a route's content navigates with. */
class RouteContext(val navController: NavController)
