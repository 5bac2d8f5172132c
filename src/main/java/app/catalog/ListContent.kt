/*
 * Supplies list content as a three-argument callback whose behaviour is fixed by which constructor
 * built it. Kind 0 renders a store list host whose body is a ShopLambda over the given category
 * groups. Kind 1 renders a recommendation list and passes onItemSelect and onAction through
 * adapters kept in the composer across recompositions. In both kinds the second argument must be
 * the composer, and the third argument is never read.
 */
package app.catalog

import K0.I
import K0.U
import K0.f0
import K0.h
import K0.q
import K0.U_2
import K0.k_2
import K0.o
import app.callbacks.CallbackAdapter
import app.listing.PairCallbackAdapter
import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import app.shop.ShopLambda
import app.ui.screens.RecommendationsKt
import app.ui.screens.StoreListHost

class ListContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Set only by the constructors: 1 when onItemClick comes first and 0 when onAction comes
     * first.
     */
    val kind: Int
    val onItemClick: (TaxonomyNode) -> Unit
    val onItemSelect: (TaxonomyNode) -> Unit
    val onAction: (TaxonomyNode, TaxonomyNode) -> Unit

    /**
     * Kotlin picks this overload when the single-node callbacks come first.
     */
    constructor(
        onItemClick: (TaxonomyNode) -> Unit,
        onItemSelect: (TaxonomyNode) -> Unit,
        onAction: (TaxonomyNode, TaxonomyNode) -> Unit,
    ) {
        kind = 1
        this.onItemClick = onItemClick
        this.onItemSelect = onItemSelect
        this.onAction = onAction
    }

    /**
     * Chosen when the two-node callback comes first, which sends invoke to the CategoryGroups
     * branch.
     */
    constructor(
        onAction: (TaxonomyNode, TaxonomyNode) -> Unit,
        onItemClick: (TaxonomyNode) -> Unit,
        onItemSelect: (TaxonomyNode) -> Unit,
    ) {
        kind = 0
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.onItemSelect = onItemSelect
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects CategoryGroups, while kind 1 expects a list; any other type makes
                // the cast throw.
                val it = o1 as CategoryGroups
                val composer = o2 as o
                StoreListHost.render(
                    null, null, null, false, null, null, null, false, null,
                    ShopLambda(3, it, onAction, onItemClick, onItemSelect),
                    composer, 0, 511,
                )
            }
            else -> {
                val list = o1 as List<*>
                val composer = o2 as o
                // Remembered wrapper around onItemSelect, rebuilt when the callback changes.
                composer.U(-1615763060)
                val c = onItemSelect
                val h1 = composer.h(c)
                var o5 = composer.I()
                val a: U_2 = k_2.a
                if (h1 || o5 === a) {
                    o5 = CallbackAdapter(12, c)
                    composer.f0(o5)
                }
                val function = o5 as Function1<*, *>
                composer.q(false)
                // Remembered wrapper around onAction, rebuilt when the callback changes.
                composer.U(-1615759986)
                val d = onAction
                val h2 = composer.h(d)
                var o6 = composer.I()
                if (h2 || o6 === a) {
                    o6 = PairCallbackAdapter(d, 0)
                    composer.f0(o6)
                }
                val function1 = o6 as Function1<*, *>
                composer.q(false)
                // onItemClick is passed in unwrapped, while the select and action callbacks go
                // through the remembered adapters built above.
                RecommendationsKt.recommendationList(list, null, onItemClick, function, function1, composer, 8)
            }
        }
    }
}
