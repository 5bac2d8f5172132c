package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import theme.ColorPair

/**
 * Text in the app's style: [text] with the colour of [color] for the current theme and the font weight
 * [fontWeight] (e.g. 500 for medium).
 */
object StyledText {
    @JvmStatic
    fun render(
        style: Int, a: Int, b: Int, c: Int, d: Int, fontWeight: Int, modifier: Any?, composer: Composer, color: ColorPair,
        extra: Any?, text: String, tail: Any?,
    ) {
        D0.Z4_2.b(text, null, components.ThemeColors.resolve(color), null, null, FontWeight(fontWeight), null, null, null,
            null, null, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 131032)
    }
}
