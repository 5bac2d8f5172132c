package app.store.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.ColorTheme
import app.ui.text.LoweredArgs.run
import app.ui2.VectorParser
import result.Result

/**
 * The lowered calls of StoreListContent (the class) to the composables it draws with, taking an explicit
 * Composer and its change flags. SectionLayout is VectorParser's renderIfContent (the content gets the
 * result's value); SheetTextButton the sheet's main button (app.settings.SheetTextButton; default mask bits 5
 * and 6 leave its arrows off); ItemListContent a dialog's list of items with the selected index standing out.
 */
@Suppress("UNCHECKED_CAST")
fun VectorParser.SectionLayout(state: Result<*>, content: Any, composer: Composer, changed: Int) =
    run(composer, 0) { with(VectorParser) { state.renderIfContent(content as @Composable (Any?) -> Unit) } }

fun SheetTextButton(
    text: String, subtitle: String?, icon: Any?, modifier: Any?, theme: ColorTheme, state: Boolean, condition: Boolean,
    onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
) = run(composer, 0) {
    app.settings.SheetTextButton(text, theme, default and 32 == 0 && state, default and 64 == 0 && condition) { onClick() }
}

fun ItemListContent(items: List<*>, selectedIndex: Int?, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    run(composer, 0) { ItemList(items.map { it.toString() }, selectedIndex, onSelect) }
