package keys

/** The content type of a recent-search row: [contentType] of the item at the index ([kind] tells the call sites apart). */
class RecentSearchContentType(
    @JvmField val kind: Int,
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
