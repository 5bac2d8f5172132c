// Stand-in interface for the merged "prune repeated keys" / "same item" callbacks (lazy-layout key de-duplication).
package dedup

import counting.MutableItemSet

interface RepeatFilter {
    fun pruneRepeats(items: MutableItemSet)
    fun listBuilder(oldItem: Any, newItem: Any): Boolean
}
