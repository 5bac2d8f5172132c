package app.cards

import androidx.compose.runtime.Composer
import app.model2.TaxonomyNode
import app.ui2.ActionCard
import app.ui2.CategoryCard

/**
 * The restart block of a catalogue card: recomposes the card alone with the same node, listener and
 * changed flags (kind 1 ActionCard, kind 2 CategoryCard).
 */
class CardRestartBlock(
    @JvmField val node: TaxonomyNode?,
    @JvmField val onClick: CategoryClickListener,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 1) {
            ActionCard(node, onClick, composer, K0.b_2.E(changed or 1))
        } else {
            CategoryCard(node!!, onClick, composer, K0.b_2.E(changed or 1))
        }
    }
}
