/*
 * Turns a two-node callback into a one-node click handler, putting the fixed universe second for
 * kind 0 and first for any other kind.
 */
package app.catalog

import app.model2.TaxonomyNode

class ClickForwarder(
    val function: (TaxonomyNode, TaxonomyNode) -> Unit,
    val universe: TaxonomyNode,
    val kind: Int,
) : (TaxonomyNode) -> Unit {
    override fun invoke(clickedCategory: TaxonomyNode) {
        when (kind) {
            0 -> function(clickedCategory, universe)
            else -> function(universe, clickedCategory)
        }
    }
}
