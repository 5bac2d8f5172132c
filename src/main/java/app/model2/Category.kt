/*
 * A ScreenBase subtype whose only state is one TaxonomyNode.
 */
package app.model2

data class Category(val category: TaxonomyNode) : ScreenBase()
