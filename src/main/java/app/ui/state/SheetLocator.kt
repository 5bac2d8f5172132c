package app.ui.state

// The splash screen's end callback under the name app.ui.components.ComposableContentLambda (kind 15) gives it:
// SplashScreen's onSplashscreenAnimationEnd, a plain action.
typealias SheetLocator = () -> Unit
