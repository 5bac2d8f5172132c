// Stand-in: a sub-list view of a SnapshotStateList (the runtime's SubList is private), as the tree's copy of its
// iterator (app.support.StateListIterator) reads it: d = its size, get(index).
package app.support

open class A_2(private val parent: List<Any?>, private val fromIndex: Int, toIndex: Int) : AbstractList<Any?>() {
    @JvmField val d: Int = toIndex - fromIndex

    override val size: Int get() = d

    override fun get(index: Int): Any? {
        s_2.a(index, d)
        return parent[fromIndex + index]
    }
}
