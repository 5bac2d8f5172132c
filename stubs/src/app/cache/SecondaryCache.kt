// Stands for coil3.memory.RealWeakMemoryCache (internal to Coil 3): the weak-reference level of the memory
// cache. Coil keeps it inside the MemoryCache that TwoLevelCache builds; the Int is the merged-class selector.
package app.cache

class SecondaryCache(@Suppress("UNUSED_PARAMETER") selector: Int)
