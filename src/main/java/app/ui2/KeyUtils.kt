package app.ui2

/** The key the filter tracking (FacetFilterSync) compares a filter selection by: the selection's text itself. */
object KeyUtils {
    fun toKey(text: String): String = text
}
