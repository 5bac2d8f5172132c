package app.ui.components

import app.theme.ColorTheme
import app.theme.CompleteColor

/** Colour values for drawing code that runs outside composition. */
object ColorConverter {
    /**
     * The packed colour of [color]: its dark half when the theme is DARK, else its light half
     * (AUTO can't read the system setting outside composition, so it takes the light half).
     */
    fun toColorValue(color: CompleteColor): Long =
        (if (color.colorTheme == ColorTheme.DARK) color.darkColor else color.lightColor).value.toLong()
}
