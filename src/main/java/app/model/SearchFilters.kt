package app.model

import app.model2.ProductSort

/** A facet of the product list as the list screen shows it (FilterMapper builds them from the page's facets). */
sealed interface Filter {
    val key: String
    val title: String?
}

/** A facet with values to pick; each option's id is the facet value sent to the search. */
data class OptionsFilter(
    override val key: String,
    override val title: String?,
    val options: List<FilterOption>,
) : Filter

data class FilterOption(val id: String, val value: String, val isSelected: Boolean)

/** A min-max facet (price); it counts as applied only when selectedRange differs from defaultRange. */
data class RangeFilter(
    override val key: String,
    override val title: String?,
    val defaultRange: FilterRange,
    val selectedRange: FilterRange,
) : Filter

data class FilterRange(val min: Int, val max: Int)

/** Where the results grid stood at the last scroll check (first visible item and its offset). */
class ScrollSnapshot {
    var index: Int = 0
    var offset: Int = 0
}

/** The list's sort (id "DEFAULT" when none is chosen). */
typealias SortOption = ProductSort
