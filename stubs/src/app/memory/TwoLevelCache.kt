// Stands for coil3.memory.RealMemoryCache and its StrongMemoryCache level (internal to Coil 3). TwoLevelCache
// hands on to the public coil3.memory.MemoryCache.Builder with the strong level's byte budget (0: no strong level).
package app.memory

import app.cache.SecondaryCache
import coil3.memory.MemoryCache

interface StrongCache {
    val maxSize: Long
}

class TwoLevelCache(strongCache: StrongCache, @Suppress("UNUSED_PARAMETER") secondaryCache: SecondaryCache) :
    MemoryCache by MemoryCache.Builder()
        .maxSizeBytes(strongCache.maxSize)
        .strongReferencesEnabled(strongCache.maxSize > 0L)
        .weakReferencesEnabled(true)
        .build()
