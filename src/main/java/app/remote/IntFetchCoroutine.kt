package app.remote

/**
 * Returns the seller products page at the given index from the product detail service.
 */
suspend fun ProductCaches.fetchPage(pageIndex: Int): Any? {
    return productsApi.productDetailApiService.getSellerProducts(pageIndex)
}
