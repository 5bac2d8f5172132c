package app.theme

/** Which half of a [CompleteColor] to show: AUTO follows the system setting. */
enum class ColorTheme {
    AUTO,
    LIGHT,
    DARK,
}
