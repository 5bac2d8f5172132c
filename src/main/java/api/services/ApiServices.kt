package api.services

/**
 * Holds Retrofit-backed API services.
 */
class ApiServices(
    val orderedProductsApiService: ProductSearchApiService,
    val productDetailApiService: ProductDetailApiService,
)
