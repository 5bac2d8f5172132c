// Stands for R8-merged one-argument lambdas picked by kind. Kind 11: the key of a lazyrow.KeyedItem (its uuid), as
// lazyrow.LazyRowContent keys the row's items.
package Qa

import lazyrow.KeyedItem

class O(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as KeyedItem).uuid
}
