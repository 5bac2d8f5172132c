package app.ui.navigation

/**
 * The onboarding step's "go on" callback: NavigationActionLambda(navController, 13), invoked with whether
 * the chosen environment has stores (favourite-store step, else the privacy step).
 */
typealias NavigateNextAction = app.navigation2.NavigationActionLambda
