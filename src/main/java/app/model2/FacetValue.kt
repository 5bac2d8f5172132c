/*
 * One facet option with its label, value, selection state, link and count.
 */
package app.model2

data class FacetValue(
    val label: String,
    val value: String,
    val selected: Boolean,
    val url: String,
    val count: Int,
    val facetId: String?,
)
