@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.identity.IdentityClient
import app.theme.ColorTheme
import app.theme.CompleteColor
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import model.SearchResult
import model.SheetInfo
import model.TabsState
import sheet.SheetHandler

// The names ComposeContentLambda uses, joined to the app's classes.

/** A rounded shape whose corners can be replaced (the segmented buttons' end segments). */
typealias CornerBasedShape = androidx.compose.foundation.shape.CornerBasedShape

/** A result list's selection and click callbacks: the item goes to the callback. */
typealias SelectionLambda = (Any?) -> Any?
typealias ClickLambda = (Any?) -> Any?

/** A colour pair whose mode may be absent (AUTO then). */
fun ThemedColor(light: Color, dark: Color, mode: ColorTheme?): CompleteColor = CompleteColor(light, dark, mode ?: ColorTheme.AUTO)

/** The padding of the caller, none when it gives none. */
fun androidx.compose.foundation.layout.a_2.l(modifier: Modifier, padding: PaddingValues?): Modifier =
    if (padding == null) modifier else modifier.padding(padding)

/** The main screen's identity client (the sign-in host's factory). */
val MainActivity.jaltaLiaFactory: IdentityClient get() = identityClient

/** A search result's products, and its count (the products found). */
val SearchResult.items: List<*> get() = products
val SearchResult.pagination: SearchCount get() = SearchCount(products.size)

class SearchCount(@JvmField val total: Int)

/** A bottom sheet's entries, one a row; a click hands the entry to the sheet's handler (kind 10). */
class ListContentLambda(private val sheetInfo: SheetInfo, private val mode: ColorTheme?, private val handler: SheetHandler?, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val entries = sheetInfo.entries
        scope.items(entries.size) { i -> Text(entries[i].toString(), Modifier.clickable { handler?.onSelect(entries[i]) }) }
    }
}

/** A value read when asked: kind 2 = the number of tabs; any other kind = the target itself. */
class ValueLambda(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) (target as TabsState?)?.count ?: 0 else target
}

/** A callback with nothing to pass (kind 9: call this store). */
class ActionLambda(private val kind: Int, private val action: Function0<*>?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** The main screen's content under the sign-in host (kind 16): the composable the content state holds. */
class BlockLambda(private val kind: Int, private val activity: MainActivity, private val content: MutableState<*>?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (content?.value as? Function2<Composer, Int, Any?>)?.invoke(composer, changed)
    }
}
