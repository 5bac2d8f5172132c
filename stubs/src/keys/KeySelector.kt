// Stands for the key function of Compose's lazy-layout item de-duplication (keyOf = the item's key).
package keys

fun interface KeySelector {
    fun keyOf(item: Any?): Any?
}
