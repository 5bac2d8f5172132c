package state

/**
 * What a screen shows, as app.compose2.NoStoresCheckContinuation reads it: its content, or a failure it reports
 * to the user once (ActionEventSessionParser.shouldShowMessage).
 */
sealed class ScreenState {
    object Content : ScreenState()
    object Failed : ScreenState()
}
