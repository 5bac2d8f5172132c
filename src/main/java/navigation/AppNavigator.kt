package navigation

/** The app's navigation controller. */
typealias AppNavigator = androidx.navigation.NavHostController
