// Stands for androidx.compose.foundation.text.modifiers.MinLinesConstrainer (internal to compose-foundation, so a
// small class with the members the code reads): the inputs a min-lines layout was built for, and the one shared
// instance (the library's companion `last`).
package textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutCache(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        var sharedTextLayoutCache: TextLayoutCache? = null
    }
}
