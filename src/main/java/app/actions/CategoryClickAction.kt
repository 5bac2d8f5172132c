package app.actions

import app.cards.CategoryClickListener
import app.model2.TaxonomyNode

/**
 * The click of a catalogue card (kind 1 ActionCard, kind 2 CategoryCard): hands on to the card's
 * listener, which already carries its node.
 */
class CategoryClickAction(
    @JvmField val node: TaxonomyNode?,
    @JvmField val onClick: CategoryClickListener,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
