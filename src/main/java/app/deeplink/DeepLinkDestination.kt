package app.deeplink

import app.navigation2.MainTab

/**
 * Where a deep link leads: the navigation route to open and the bottom-bar tab to select first
 * (null keeps the current tab).
 */
data class DeepLinkDestination(val route: Any, val tab: MainTab?)
