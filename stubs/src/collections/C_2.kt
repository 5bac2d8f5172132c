// Stands for kotlin.collections.CollectionsKt (the kotlin package can't be stubbed; calls repointed here):
// j(array) = listOf(*array).
package collections

object C_2 {
    @JvmStatic
    fun <T> j(elements: Array<out T>): List<T> = listOf(*elements)
}
