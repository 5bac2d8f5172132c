// Stands for okhttp3.internal.cache.CacheRequest: cancel() = abort().
package cache

typealias Canceler = okhttp3.internal.cache.CacheRequest

fun Canceler.cancel() = abort()
