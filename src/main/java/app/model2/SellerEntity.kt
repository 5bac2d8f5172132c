package app.model2

/**
 * Seller of the product
 *
 * @property name Name of the Seller
 * @property pageUrl URL where we can get information relative to the seller
 * @property returnPolicy Return policy of the seller
 */

data class SellerEntity
/**
 * Only code in this module can create sellers; page URL and return policy may be null.
 */
internal constructor(
    val name: String,
    val pageUrl: String?,
    val returnPolicy: String?,
)
