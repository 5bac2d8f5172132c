package app.remote

import requests.ProductRequest

/** Loader of ProductCaches.productCache: the product of an id (fetchString). */
class ProductToWeigher(private val caches: ProductCaches) : suspend (Any) -> Any? {
    override suspend fun invoke(key: Any): Any? = caches.fetchString(key as String)
}

/** Loader of ProductCaches.storeCache: the stock of a product colour in a store (fetchProductDetail). */
class ProductListWeigher(private val caches: ProductCaches) : suspend (Any) -> Any? {
    override suspend fun invoke(key: Any): Any? = caches.fetchProductDetail(key as ProductRequest)
}

/** Loader of ProductCaches.detailCache: a seller and its products (fetchPage). */
class ProductDetailsWeigher(private val caches: ProductCaches) : suspend (Any) -> Any? {
    override suspend fun invoke(key: Any): Any? = caches.fetchPage(key as Int)
}
