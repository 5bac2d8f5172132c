/*
 * Checks text and background colour token pairs for readability. contrast computes a luminance
 * ratio, and assertReadable requires that ratio for both the light and the dark halves of each
 * CompleteColor pair.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertTrue
import org.junit.Test

/** The text tokens stay readable on the background of their own theme, light and dark. */
class ColorTokenTest {
    private fun contrast(a: Color, b: Color): Float {
        // Sorting puts the higher luminance first, so the ratio is at least 1 whatever order the
        // colours are passed in.
        val (hi, lo) = listOf(a.luminance(), b.luminance()).sortedDescending()
        // Adding 0.05 to each luminance caps the ratio: white on black gives (1 + 0.05) / (0 +
        // 0.05) = 21.
        return (hi + 0.05f) / (lo + 0.05f)
    }

    private fun assertReadable(text: CompleteColor, background: CompleteColor) {
        // Each theme must reach 4.5; the assertion message names the theme that fell short.
        assertTrue("light", contrast(text.lightColor, background.lightColor) >= 4.5f)
        assertTrue("dark", contrast(text.darkColor, background.darkColor) >= 4.5f)
    }

    @Test
    fun primaryAndSecondaryTextAreReadableInBothThemes() {
        val background = CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)
        assertReadable(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark), background)
        assertReadable(CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark), background)
        assertReadable(CompleteColor(ColorToken.accentTextLight, ColorToken.accentTextDark), background)
    }

    @Test
    fun onPrimaryIsReadableOnPrimary() {
        assertReadable(
            CompleteColor(ColorToken.onPrimaryLight, ColorToken.onPrimaryDark),
            CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark),
        )
    }
}
