package lists

/** The content type of the rows of a lazy list that gives none: null for every item ([kind] tells the call sites apart). */
class ListContentType(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
