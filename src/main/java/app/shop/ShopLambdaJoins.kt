package app.shop

// The names ShopLambda uses for its lazy rows, joined here.

/** Content types of the product rows of a product page: complete-look and recommendation items stay apart. */
enum class ProductContentType {
    COMPLETE_LOOK,
    RECOMMENDATIONS,
}

/** Content-type lambda of a lazy row: every item of [items] gets [contentType]. */
class NullItemLookup(@JvmField val kind: Int, @JvmField val contentType: Any?, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType
}
