package app.navigation2

/**
 * A navigation action without argument under the name the onboarding screen gives it: the graph
 * hands it a [NavigationThunk] (back) or a [NavigateOnClick] (on to the privacy step).
 */
typealias NavigationAction = () -> Unit
