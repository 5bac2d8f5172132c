package app.sort

/** The label of a sort option by its code; an unknown code has the untitled label. */
enum class SortLabel(val code: String?, val labelRes: Int) {
    UNKNOWN(null, android.R.string.untitled);

    companion object {
        @JvmStatic
        fun fromCode(code: String): SortLabel = entries.firstOrNull { it.code == code } ?: UNKNOWN

        /** fromCode under the name app.ui.components.ProductRowContent calls (an applied SORT filter's value). */
        @JvmStatic
        fun parse(code: String): SortLabel = fromCode(code)
    }
}
