package app.filters

import app.actions.ActionPayload
import listing.ListingItem

/** One applied filter of the product list: the sort, a selected option or a changed range ("min;max"). */
data class AppliedFilter(val key: String, val title: String, val optionId: String, override val value: String) : ListingItem, ActionPayload {
    /** The filter tracking's names (FacetFilterSync): the facet's key and title; the item's label is its value. */
    val facetKey: String get() = key
    val facetLabel: String get() = title
    override val label: String get() = value

    /** The chip's names (app.ui.components.ProductRowContent): the key is its type, the title the attribute's label. */
    val type: String get() = key
    val attributeLabel: String get() = title
    val valueLabel: String get() = value

    /** A click on the chip hands on (key, value) (ClickActionInvoker variant 5). */
    override val name: String get() = key
}

/** The list's sorts by id; an id the app does not know is OTHER. */
enum class SortType {
    DEFAULT, PRICE_ASC, PRICE_DESC, NEWEST, BEST_SELLERS, DISCOUNT, OTHER;

    companion object {
        @JvmStatic
        fun fromId(id: String?): SortType = entries.firstOrNull { it.name.equals(id, ignoreCase = true) } ?: OTHER
    }
}
