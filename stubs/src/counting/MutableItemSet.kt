// Stands for androidx.collection.MutableScatterSet<Any?> as the repeat filter walks it (iterate, remove).
package counting

class MutableItemSet : Iterable<Any?> {
    private val items = LinkedHashSet<Any?>()
    fun add(item: Any?) = items.add(item)
    fun remove(item: Any?) = items.remove(item)
    /** Iterates over a snapshot, so items may be removed during the walk. */
    override fun iterator(): Iterator<Any?> = ArrayList(items).iterator()
}
