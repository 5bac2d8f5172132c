/*
 * Turns a checkbox toggle into a FacetFilterValueEntity named after the bound filter and passes it
 * to onSelectedValuesChanged. Unchecking always sends an empty value list, which
 * FilterUpdateLambda in kind 0 treats as removing that filter.
 */
package app.filters

import app.common.PreferenceStore
import app.model2.FacetFilterValueEntity
import app.model2.FacetValueEntity

class CheckboxValueLambda(
    val onSelectedValuesChanged: FilterUpdateLambda,
    val filter: app.model2.FacetValueEntity,
    val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (kind) {
            0 -> {
                val name = filter.name
                val values = if (checked) {
                    // The checked value depends on which answer kind the filter maps to
                    when (PreferenceStore.findAnswer(name)?.ordinal) {
                        9 -> listOf("OUI")
                        8 -> listOf("TRUE")
                        else -> emptyList()
                    }
                } else {
                    emptyList()
                }

                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = name,
                        values = values,
                    ),
                )
            }
            else -> {
                // Other kinds skip the lookup and always send OUI when checked.
                onSelectedValuesChanged(
                    app.model2.FacetFilterValueEntity(
                        name = filter.name,
                        values = if (checked) listOf("OUI") else emptyList(),
                    ),
                )
            }
        }
    }
}
