package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.CityAutocompleteEntity
import app.model2.EnvironmentEntity
import app.model2.TaxonomyNode
import app.ui.text.LoweredArgs.run

/** The text a list row shows for its item. */
internal fun rowLabel(item: Any?): String = when (item) {
    is EnvironmentEntity -> item.name
    is CityAutocompleteEntity -> item.fullname
    is TaxonomyNode -> item.name
    is app.model2.VendorEntity -> item.name
    is app.model2.ProductLight -> item.label
    else -> item.toString()
}

/**
 * Rows of the lazy lists of ShopLambda2 (wrapped as (LazyItemScope, index, Composer, changed)):
 * kind 0 (the 4-argument form): a country of the environment picker, the selected one checked, a click selects it;
 * kind 1: a city of the autocomplete results, a click picks it; kind 2: a colour variant of a product, the
 * current one ([selected], its label) checked, a click picks it. The list is captured twice, as the decompiled
 * lambda did (once for the count, once for the row).
 */
@Suppress("UNCHECKED_CAST")
class RowContentLambda(
    private val items: List<*>,
    private val selected: Any?,
    private val rowItems: List<*>,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    constructor(countries: List<*>, selectedEnvironment: Any?, onEnvironmentSelected: Function1<*, *>, rowItems: List<*>) :
        this(countries, selectedEnvironment, rowItems, onEnvironmentSelected, 0)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = rowItems[index]
        val click = { (onClick as (Any?) -> Any?).invoke(item); Unit }
        run(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = click).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val label = rowLabel(item)
                when (kind) {
                    0 -> RadioButton(selected = item == selected, onClick = click)
                    2 -> RadioButton(selected = label == selected, onClick = click)
                }
                Text(label, Modifier.padding(start = 8.dp))
            }
        }
    }
}

/**
 * A child category under [parent] in the category list (ShopLambda2, kind 6): a click opens it through
 * onClickOnSubCategory(child, parent).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CategoryItemContent(
    private val kind: Int,
    private val category: TaxonomyNode,
    private val onClickOnCategory: Any?,
    private val onClickOnSubCategory: Function2<*, *, *>,
    private val parent: TaxonomyNode,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val click = { (onClickOnSubCategory as (Any?, Any?) -> Any?).invoke(category, parent); Unit }
        run(composer) {
            Text(category.name, Modifier.fillMaxWidth().clickable(onClick = click).padding(16.dp))
        }
    }
}
