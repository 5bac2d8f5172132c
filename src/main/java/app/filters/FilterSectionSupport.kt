package app.filters

import app.model2.FacetFilterValueEntity
import app.model2.FacetRangeEntity
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.model2.OptimalSizeResultEntity
import app.model2.Range2
import app.model2.Size2

// The names SectionRenderer reads on the filter and size models, mapped to their fields.

/** The facet's key is its name, the one the filters are sent with. */
val FacetValueEntity.key: String get() = name

/** The facet's values, as the mapper stores them in propertyValues. */
val FacetValueEntity.values: List<FacetValue> get() = propertyValues.filterIsInstance<FacetValue>()

val FacetValueEntity.multiSelect: Boolean get() = multiValue

val FacetRangeEntity.key: String get() = name

/** The full range the facet allows; a selection equal to it counts as no filter. */
val FacetRangeEntity.defaultRange: Range2 get() = range

val Size2.label: String get() = size

val OptimalSizeResultEntity.optimal: Size2? get() = optimalSize

val OptimalSizeResultEntity.smaller: Size2? get() = smallerSize

val OptimalSizeResultEntity.larger: Size2? get() = greaterSize

/**
 * The on/off switch of a toggle facet (kind 0: listed toggle keys, 1: the collection facet; both
 * act the same). On selects the facet's first value, off clears the facet.
 */
class FacetToggleAction(
    val onSelectedValuesChanged: FilterUpdateLambda,
    val facet: FacetValueEntity,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val values = if (checked) facet.values.take(1).map { it.value } else emptyList()
        onSelectedValuesChanged(FacetFilterValueEntity(name = facet.name, values = values))
    }
}

/** Opens the facet's value list (kind 0: multi-select, 1: single-select; both act the same). */
typealias FacetOpenAction = ClickOnFilterLambda

/** The skip option of a size step: it selects "IGNORED". */
class SkipSelectAction(val onSelect: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect("IGNORED")
    }
}
