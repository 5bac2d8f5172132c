// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (internal in the stdlib): a collection's size,
// else the default.
package collections

object D_2 {
    @JvmStatic
    fun p(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
