package app.remote

import api.services.ApiServices
import app.cache.Cache
import app.dao.StoreDao
import kotlin.time.Duration.Companion.minutes

/**
 * Holds the memory caches for products, stores and product details.
 */
class ProductCaches(
    val productsApi: ApiServices,
    val storeDao: StoreDao
) {

    // -------- Memory caches (50 KiB, 50 KiB and 5 KiB) --------
    val productCache =
        Cache(maxBytes = 50 * 1024, defaultTtlMillis = 5.minutes.inWholeMilliseconds,
            weigher = ProductToWeigher(this))

    /**
     * Store and detail entries live 10 minutes, twice the 5-minute product TTL.
     */
    val storeCache =
        Cache(maxBytes = 50 * 1024, defaultTtlMillis = 10.minutes.inWholeMilliseconds,
            weigher = ProductListWeigher(this))

    /**
     * Details get a tenth of the other budgets: 5 * 1024 = 5120 bytes.
     */
    val detailCache =
        Cache(maxBytes = 5 * 1024, defaultTtlMillis = 10.minutes.inWholeMilliseconds,
            weigher = ProductDetailsWeigher(this))
}
