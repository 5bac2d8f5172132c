/*
 * Walks a list in both directions through a shared Ref.IntRef that holds the position of the
 * element last returned by next, so the caller sees every move; each add, set or remove throws.
 */
package app.support

import kotlin.jvm.internal.Ref

class StateListIterator(val index: Ref.IntRef, val list: A_2) : MutableListIterator<Any?> {

    override fun hasNext(): Boolean {
        return index.element < list.d - 1
    }

    override fun next(): Any? {
        val nextIndex = index.element + 1
        s_2.a(nextIndex, list.d)
        index.element = nextIndex
        return list[nextIndex]
    }

    override fun hasPrevious(): Boolean {
        return index.element >= 0
    }

    override fun previous(): Any? {
        s_2.a(index.element, list.d)
        // Reads before stepping back, so a next right after a previous returns that same element
        // again.
        return list[index.element--]
    }

    override fun nextIndex(): Int {
        return index.element + 1
    }

    override fun previousIndex(): Int {
        return index.element
    }

    override fun add(element: Any?) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun set(element: Any?) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun remove() {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }
}
