/*
 * Renders one row of a category list: a category card for the item at the given index and, at the
 * last sub-item position, an extra action card for the universe node. Clicks on the category card
 * go through a ClickActionInvoker built around the shared ClickForwarder, while the action card's
 * click wraps onClick together with the universe node. The row is drawn only when composer.L
 * returns true for the computed flags; otherwise composer.O() runs instead.
 */
package app.catalog

import K0.I
import K0.L
import K0.O
import K0.P
import K0.U
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i0
import K0.m
import K0.n
import K0.q
import W0.f
import K0.b_2
import androidx.compose.runtime.CompositionLocalMap
import K0.o
import N6.O0_2
import W0.q_2
import androidx.compose.foundation.layout.a_2
import app.model2.TaxonomyNode
import app.ui.components.ClickActionInvoker
import app.theme.Dimens
import app.ui2.ActionCard
import app.ui2.CategoryCard
import k0.s_2
import kotlin.jvm.internal.Lambda
import app.actions.d_2
import androidx.compose.ui.layout.MeasurePolicy

class CategoryItemContent(
    val items: List<TaxonomyNode>,
    val subItems: List<TaxonomyNode>,
    val universe: TaxonomyNode?,
    val clickHandler: ClickForwarder,
    val onClick: (TaxonomyNode) -> Unit,
) : Lambda<Unit>(4), (d_2, Int, o, Int) -> Unit {
    override fun invoke(item: d_2, index: Int, composer: o, changed: Int) {
        // For example, when changed is 0 and composer.h(item) is true, flags becomes 4, and adding
        // 16 from the index check gives 20; since 20 masked with 0x93 is 16, not 146, composer.L
        // is asked to draw.
        var flags = if ((changed and 6) == 0) {
            (if (composer.h(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.f(index)) 32 else 16)
        }
        if (composer.L(flags and 1, (flags and 0x93) != 146)) {
            // Index comes from the caller, and reading items[index] throws if the index is out of
            // range.
            val q = items[index]
            composer.U(-1886934527)
            CategoryCard(q, ClickActionInvoker(1, clickHandler, q), composer, 8)
            composer.U(1878796429)
            // The index into items is compared with the end of subItems: with three sub-items,
            // lastIndex is 2, so the action card follows the card at index 2, and an empty
            // subItems list gives -1, which never matches.
            if (index == subItems.lastIndex) {
                val c = universe
                if (c != null) {
                    // Emits a padded box node holding the trailing action card.
                    val modifier: q_2 = a_2.q(W0.n.b, Dimens.startPadding, 0.0f, 0.0f, 0.0f, 14)
                    val measurePolicy: MeasurePolicy = s_2.d(W0.d_2.a, false)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized: q_2 = W0.a_2.d(composer, modifier)
                    val factory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    b_2.z(composer, measurePolicy, u1.k_2.f)
                    b_2.z(composer, localMap, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    b_2.z(composer, materialized, u1.k_2.d)
                    ActionCard(c, ClickActionInvoker(2, onClick, c), composer, 8)
                    composer.q(true)
                }
            }
            composer.q(false)
            composer.q(false)
        } else {
            composer.O()
        }
    }
}
