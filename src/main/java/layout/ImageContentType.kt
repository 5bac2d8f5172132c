package layout

/** The content type of the image thumbnails of a review: none (null) for every image. */
class ImageContentType(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
