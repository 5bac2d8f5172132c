// Stands for Coil 3's LruCache subclass inside RealStrongMemoryCache (internal): the size-bounded entry map.
package app.collections

import app.lru.LruStrongCache

class BoundedMap(val maxSize: Long, @Suppress("UNUSED_PARAMETER") owner: LruStrongCache)
