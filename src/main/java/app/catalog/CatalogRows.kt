package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.Category
import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import app.shop.ShopLambda
import app.ui.text.LoweredArgs.run

/** The taxonomy node of a catalogue entry, given either as the node or as its Category screen. */
internal fun taxonomyNodeOf(entry: Any?): TaxonomyNode? = (entry as? Category)?.category ?: entry as TaxonomyNode?

/**
 * One promoted universe of the catalogue (an item of its lazy column): the universe's name, which
 * opens the universe, then a row of its child categories ending with the "all categories" card
 * (the row content of ShopLambda kind 2; a click passes the category, then its universe, as the graph's
 * category handler takes them).
 */
class PromotedCategoryContent(
    @JvmField val promotion: Any?,
    @JvmField val categories: CategoryGroups,
    @JvmField val onClickOnAllCategories: Function1<*, *>,
    @JvmField val onClickOnUniverse: Function1<*, *>,
    @JvmField val onClickOnCategory: Function2<*, *, *>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** Lowered item content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer as Composer) { Promoted() }
        return Unit
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Promoted() {
        val universe = taxonomyNodeOf(promotion) ?: return
        Column {
            Text(
                universe.name,
                Modifier
                    .clickable { (onClickOnUniverse as (TaxonomyNode) -> Unit)(universe) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
            val onCategory = ClickForwarder(onClickOnCategory as (TaxonomyNode, TaxonomyNode) -> Unit, universe, 0)
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                ShopLambda(2, universe.children, universe, onCategory, onClickOnAllCategories).invoke(this)
            }
        }
    }
}

/**
 * The top row of the catalogue: one card per top category; a click passes the category as both
 * the clicked category and its universe.
 */
class CategoryRowLambda(
    @JvmField val categories: CategoryGroups,
    @JvmField val topCategories: List<*>,
    @JvmField val onClickOnCategory: Function2<*, *, *>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** Lowered item content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer as Composer) { TopRow() }
        return Unit
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun TopRow() {
        val onClick = onClickOnCategory as (TaxonomyNode, TaxonomyNode) -> Unit
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            items(topCategories.mapNotNull { taxonomyNodeOf(it) }) { node ->
                Text(node.name, Modifier.clickable { onClick(node, node) }.padding(8.dp))
            }
        }
    }
}

/** The last item of the catalogue: bottom spacing after the rows. */
object CategoryPlaceholder : (Any?, Any?, Any?) -> Any? {
    val INSTANCE get() = this

    /** Lowered item content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer as Composer) { Spacer(Modifier.height(24.dp)) }
        return Unit
    }
}
