package app.remote

suspend fun ProductCaches.fetchProductDetail(request: Triple<String, String, String>): Any? {
    // The Triple order is product code, retailer code, then createdAt.
    val (productCode, retailerCode, createdAt) = request
    return productsApi.productDetailApiService.getDetail(
        productCode = productCode,
        retailerCode = retailerCode,
        createdAt = createdAt
    )
}
