// Stands for coil3.memory.EmptyStrongMemoryCache (internal to Coil 3): no strong level, everything goes to the
// weak level. The Int is the merged-class selector.
package app.fallback

import app.cache.SecondaryCache
import app.memory.StrongCache

class FallbackCache(@Suppress("UNUSED_PARAMETER") selector: Int, val secondary: SecondaryCache) : StrongCache {
    override val maxSize: Long get() = 0L
}
