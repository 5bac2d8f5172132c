package headings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor

/** A bottom sheet's title (the title text of the type scale). */
object SheetTexts {
    @JvmStatic
    fun sheetTitle(textAlign: Int, fontStyle: Int, changed: Int, default: Int, composer: Composer, color: CompleteColor, modifier: Modifier?, title: String) =
        app.ui.text.TextComponents.titleText(textAlign, fontStyle, 0, 0, changed, default, null, composer, color, modifier, title, null)
}
