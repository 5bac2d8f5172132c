/*
 * Keeps edit states in a singly linked list with the newest value at the head; each node links to
 * the older one through a. Recording skips identical values and overwrites the head when only
 * non-text fields differ. A new entry clears future. Once the accumulated text length passes
 * maxLength, the oldest node is dropped.
 */
package app.editor

import K1.a
import K1.b

class UndoHistory {

    var history: T3.c_2? = null
    var future: T3.c_2? = null
    var totalLength: Int = 0
    var timestamp: Long? = null
    var forceSnapshot: Boolean = false
    val maxLength: Int = 100000

    fun recordChange(value: K1.y_2) {
        this.forceSnapshot = false
        val currentValue = this.history?.b as K1.y_2?
        if (value == currentValue) {
            return
        }
        val newText = value.a.b
        val lastValue = this.history?.b as K1.y_2?
        val lastText = if (lastValue != null) lastValue.a.b else null
        // When the text is equal but the value differs, the head is updated in place: no node is
        // added and no length is counted.
        if (newText == lastText) {
            this.history?.b = value
            return
        }
        val newChange = T3.c_2(this.history, value)
        this.history = newChange
        this.future = null
        // The full text length of each recorded value is added, not the size of the change.
        this.totalLength += value.a.b.length
        if (this.totalLength > this.maxLength) {
            var node = this.history
            if ((node?.a as T3.c_2?) != null) {
                // Walk to the node before the oldest one and cut the oldest off
                while (true) {
                    // The walk stops at the second-oldest node. Cutting its link drops exactly one
                    // node, the oldest, per call.
                    val next = (node?.a as T3.c_2?)?.a as T3.c_2?
                    if (next == null) {
                        break
                    }
                    node = node?.a as T3.c_2?
                }
                if (node == null) {
                    return
                }
                node.a = null
            }
        }
    }
}
