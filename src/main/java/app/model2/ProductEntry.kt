package app.model2

/**
 * An item of a product page's content pager: its id, the link it opens and the key of the in-app
 * deep link tried first (DeepLinkClickAction).
 */
data class ProductEntry(
    val id: String,
    val link: CallToAction,
    val deepLinkKey: String,
)
