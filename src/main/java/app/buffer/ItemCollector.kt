/*
 * Collects SingleFormat values into one shared list, flattening each CompositeFormat into its
 * members and ignoring other Format kinds. consumeAll locks that list and returns normally only
 * when it is empty.
 */
package app.buffer

import events.EventCallback
import format.CompositeFormat
import format.Format
import format.SingleFormat

class ItemCollector(mode: Int) {

    /**
     * Every mode yields a new, empty ArrayList, so mode only selects which branch runs.
     */
    val items: ArrayList<SingleFormat> = when (mode) {
        1 -> ArrayList()
        2 -> {
            LinkedHashSet<Any>()
            ArrayList()
        }
        else -> ArrayList()
    }

    fun add(format: Format) {
        if (format !is SingleFormat) {
            if (format is CompositeFormat) {
                // Members are appended in the composite's own order, after any items already held.
                for (item2 in (format as CompositeFormat).formats) {
                    this.items.add(item2)
                }
            }
        } else {
            this.items.add(format)
        }
    }

    fun consumeAll(te: EventCallback) {
        synchronized(this.items) {
            val it = this.items.iterator()
            // An empty list skips this block and the call returns; otherwise only the first entry
            // is examined and an exception always follows.
            if (it.hasNext()) {
                // No stored element can act as a callback, so any non-null entry fails the cast
                if (it.next() != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
        }
    }
}
