/*
 * Forwards a click to onClickOnFilter with the bound filter; both kinds behave the same way.
 */
package app.filters

import app.model2.FacetValueEntity

class ClickOnFilterLambda(
    val onClickOnFilter: (FacetValueEntity) -> Unit,
    val filter: FacetValueEntity,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                onClickOnFilter.invoke(filter)
            }
            else -> {
                onClickOnFilter.invoke(filter)
            }
        }
    }
}
