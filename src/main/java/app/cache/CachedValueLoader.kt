/*
 * Emits the value for one key into a flow collector, reusing the cached pair while it is younger
 * than the holder's time to live, otherwise loading, caching and emitting a fresh value.
 */
package app.cache

import android.util.LruCache
import kotlinx.coroutines.flow.FlowCollector

class CachedValueLoader(
    private val cacheHolder: Cache,
    private val key: Any
) {

    suspend fun FlowCollector<Any?>.load() {

        // Taken before the loader runs, so the stored time is when the request started. For
        // example, with a time to live of 1000, an entry stored at 5000 is reused at 5999 and
        // reloaded at 6000.
        val now = System.currentTimeMillis()

        val cache = cacheHolder.cache

        val cached = cache.get(key)

        if (cached != null && now - cached.second < cacheHolder.timeToLive) {
            emit(cached.first)
            return
        }

        val value = cacheHolder.loader(key)

        cache.put(key, value to now)

        emit(value)
    }
}
