package app.filters

import listing.ListingItem

/** One applied filter of the product list: the sort, a selected option or a changed range ("min;max"). */
data class AppliedFilter(val key: String, val title: String, val optionId: String, val value: String) : ListingItem {
    /** The filter tracking's names (FacetFilterSync): the facet's key and title; the item's label is its value. */
    val facetKey: String get() = key
    val facetLabel: String get() = title
    override val label: String get() = value
}

/** The list's sorts by id; an id the app does not know is OTHER. */
enum class SortType {
    DEFAULT, PRICE_ASC, PRICE_DESC, NEWEST, BEST_SELLERS, DISCOUNT, OTHER;

    companion object {
        @JvmStatic
        fun fromId(id: String?): SortType = entries.firstOrNull { it.name.equals(id, ignoreCase = true) } ?: OTHER
    }
}
