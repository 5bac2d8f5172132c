package activity.main.coroutines

/** The icon button the main screen shows over its content: its icon and the route it opens (null: back). */
class MainNavigationConfig(val iconRes: Int, val route: Any?)
