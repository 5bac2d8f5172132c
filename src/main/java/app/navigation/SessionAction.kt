package app.navigation

/** A tab change (the cart tab, from the profile screen) under the name the screen gives it: see [app.navigation2.MainTabNavigation]. */
typealias SessionAction = app.navigation2.MainTabNavigation
