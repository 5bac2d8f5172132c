package app.filters

/** One applied filter of the product list: the sort, a selected option or a changed range ("min;max"). */
data class AppliedFilter(val key: String, val title: String, val optionId: String, val value: String)

/** The list's sorts by id; an id the app does not know is OTHER. */
enum class SortType {
    DEFAULT, PRICE_ASC, PRICE_DESC, NEWEST, BEST_SELLERS, DISCOUNT, OTHER;

    companion object {
        @JvmStatic
        fun fromId(id: String?): SortType = entries.firstOrNull { it.name.equals(id, ignoreCase = true) } ?: OTHER
    }
}
