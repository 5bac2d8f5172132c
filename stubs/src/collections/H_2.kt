// Stands for kotlin.collections.CollectionsKt (calls repointed here): u(collection, sequence) = addAll.
package collections

object H_2 {
    @JvmStatic
    fun <T> u(collection: MutableCollection<in T>, elements: Sequence<T>): Boolean = collection.addAll(elements)
}
