package app.theme

/** Which half of a [CompleteColor] to show: AUTO takes the light one, as the app's theme does (resolveTextColor). */
enum class ColorTheme {
    AUTO,
    LIGHT,
    DARK,
}
