package app.sort

/** The label of a sort option by its code; an unknown code has the untitled label. */
enum class SortLabel(val code: String?, val labelRes: Int) {
    UNKNOWN(null, android.R.string.untitled);

    companion object {
        @JvmStatic
        fun fromCode(code: String): SortLabel = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
