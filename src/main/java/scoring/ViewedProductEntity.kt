package scoring

/**
 * A "viewedproduct" row as the product screens build it: [ViewedProduct] under the name they use,
 * with the insert time given as timestamp (the table's viewedAt column).
 */
@Suppress("FunctionName")
fun ViewedProductEntity(
    id: String,
    code: String,
    codeRef: String?,
    customizable: Boolean,
    label: String?,
    mainColorImageUrls: List<String>,
    numberOfColors: Int,
    numberOfReviews: Int,
    rating: String,
    sellerName: String?,
    webExclusive: Boolean,
    stickers: String?,
    universeCode: String?,
    url: String?,
    urlWithoutBase: String?,
    timestamp: Long,
    price: Double?,
    discountPrice: Double?,
): ViewedProduct = ViewedProduct(
    id, code, codeRef, customizable, label ?: "", mainColorImageUrls, numberOfColors, numberOfReviews,
    rating, sellerName, webExclusive, stickers, universeCode, url, urlWithoutBase, timestamp, price, discountPrice,
)
