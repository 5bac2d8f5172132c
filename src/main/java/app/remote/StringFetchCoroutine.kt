package app.remote

/**
 * Looks up one product by the given key through the product detail service.
 */
suspend fun ProductCaches.fetchString(key: String): Any? {
    return productsApi.productDetailApiService.getProductById(key)
}
