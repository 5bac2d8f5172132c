package app.cache

import android.util.LruCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An in-memory cache of loaded values. [cache] keeps at most [maxBytes] entries, each with the time it was stored;
 * an entry younger than [timeToLive] milliseconds is answered from memory, any other key goes to [loader]
 * (CachedValueLoader). The callers name the loader `weigher`.
 */
class Cache(maxBytes: Int, defaultTtlMillis: Long, weigher: suspend (Any) -> Any?) {
    val cache: LruCache<Any, Pair<Any?, Long>> = LruCache(maxBytes)
    val timeToLive: Long = defaultTtlMillis
    val loader: suspend (Any) -> Any? = weigher

    /** Emits the value for [key] once: from memory while fresh, else freshly loaded. */
    fun observe(key: Any): Flow<Any?> = flow {
        with(CachedValueLoader(this@Cache, key)) { load() }
    }
}
