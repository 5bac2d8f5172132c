package requests

/** The key of a product's stock in one store: the product reference, its colour and the store id. */
data class ProductRequest(
    val codeRef: String,
    val colorId: String,
    val storeId: String,
)
