package app.theme

import app.graphics.ColorValue

/**
 * Light and dark variants of one color; colorTheme defaults to AUTO.
 */
internal data class CompleteColor(
    val lightColor: ColorValue,
    val darkColor: ColorValue,
    val colorTheme: ColorTheme = ColorTheme.AUTO,
)
