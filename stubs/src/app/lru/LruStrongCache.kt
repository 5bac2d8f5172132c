// Stands for coil3.memory.RealStrongMemoryCache (internal to Coil 3): the LRU strong level; its byte budget
// is its entries map's maxSize.
package app.lru

import app.cache.SecondaryCache
import app.collections.BoundedMap
import app.memory.StrongCache

class LruStrongCache : StrongCache {
    var secondary: SecondaryCache? = null
    var entries: BoundedMap? = null
    override val maxSize: Long get() = entries?.maxSize ?: 0L
}
