package app.remote

import requests.ProductRequest

suspend fun ProductCaches.fetchProductDetail(request: ProductRequest): Any? {
    // The request order is product reference, colour code, then store id.
    val (codeRef, colorCode, storeId) = request
    return productsApi.productDetailApiService.getStock(
        codeRef = codeRef,
        colorCode = colorCode,
        storeId = storeId
    )
}
