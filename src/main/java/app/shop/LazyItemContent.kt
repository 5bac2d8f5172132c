package app.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.ProductLight

/**
 * Row content of ActionHandler's lazy lists (S0.c_2 wraps it as (LazyItemScope, index, Composer, changed)).
 * kind 0: an autocomplete product, a click hands the product to the callback; kind 3: a selected
 * filter, a click removes it (callback(filter, index)); kind 4: a list entry, a click hands it on.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemContent(
    private val kind: Int,
    private val items: List<*>,
    private val callback: Any,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val label = when (item) {
            is ProductLight -> item.label
            else -> item.toString()
        }
        val onClick: () -> Unit = when (kind) {
            3 -> { { (callback as (Any?, Any?) -> Any?).invoke(item, index) } }
            else -> { { (callback as (Any?) -> Any?).invoke(item) } }
        }
        val body: @Composable () -> Unit = {
            Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Keys of the autocomplete rows: the product code. */
class AutoCompleteKey private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ProductLight).code

    companion object {
        @JvmField val instance = AutoCompleteKey()
    }
}

/** Keys of the selected filter chips: the filter as text. */
class FacetFilterKey private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()

    companion object {
        @JvmField val instance = FacetFilterKey()
    }
}

/** Keys of list entries: the entry as text. */
class ListEntryKey private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()

    companion object {
        @JvmField val instance = ListEntryKey()
    }
}
