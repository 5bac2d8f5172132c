/*
 * Wraps the values chosen in a selection composable as a FacetFilterValueEntity named after the
 * selected filter and forwards it to onSelectedValuesChanged. All four kinds build and send the
 * same entity, so kind changes nothing here. selectedFilter must be a FacetValueEntity, or the
 * cast throws when the lambda is invoked.
 */
package app.filters

import app.model2.FacetFilterValueEntity
import app.model2.FacetValueEntity
import app.model2.LabelledValue

class FilterValuesLambda(
    val onSelectedValuesChanged: FilterUpdateLambda,
    val selectedFilter: app.model2.LabelledValue,
    val kind: Int,
) : (List<String>) -> Unit {

    override fun invoke(values: List<String>) {
        when (kind) {
            0 -> {
                // An empty values list is forwarded unchanged, which FilterUpdateLambda in kind 0
                // treats as clearing this filter.
                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = (selectedFilter as app.model2.FacetValueEntity).name,
                        values = values,
                    ),
                )
            }
            1 -> {
                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = (selectedFilter as app.model2.FacetValueEntity).name,
                        values = values,
                    ),
                )
            }
            2 -> {
                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = (selectedFilter as app.model2.FacetValueEntity).name,
                        values = values,
                    ),
                )
            }
            else -> {
                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = (selectedFilter as app.model2.FacetValueEntity).name,
                        values = values,
                    ),
                )
            }
        }
    }
}
