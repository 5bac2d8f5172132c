package content

/** The content type of the vendor rows of a privacy category: none (null) for every vendor. */
class ContentTypeLambda(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
