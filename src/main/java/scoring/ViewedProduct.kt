package scoring

/** A row of the "viewedproduct" table, in the column order of ViewedProductInsertAdapter. */
data class ViewedProduct(
    val id: String,
    val code: String,
    val codeRef: String?,
    val customizable: Boolean,
    val label: String,
    val mainColorImageUrls: List<String>,
    val numberOfColors: Int,
    val numberOfReviews: Int,
    val rating: String,
    val sellerName: String?,
    val webExclusive: Boolean,
    val stickers: String?,
    val universeCode: String?,
    val url: String?,
    val urlWithoutBase: String?,
    val viewedAt: Long,
    val price: Double?,
    val discountPrice: Double?
)
