package app.webview

/** How far the web view's page got: not loaded yet, loaded, or failed. */
enum class LoadState {
    UNDEF,
    SUCCESS,
    ERROR,
}
