package app.norlavo

/** Whether the app is in the foreground or the background, as session replay records it. */
enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
