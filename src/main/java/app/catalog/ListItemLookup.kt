/*
 * Reads the captured list at the given index, then returns null.
 */
package app.catalog

import kotlin.jvm.internal.Lambda

class ListItemLookup(
    val kind: Int,
    val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
