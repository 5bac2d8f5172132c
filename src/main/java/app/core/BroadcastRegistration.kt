/*
 * Base type whose two untyped slots, first and second, mean different things depending on the
 * constructor. One layout holds a Context and a lazily built menu-item wrapper cache, another a
 * reusable two-int range buffer, and a third a b_2 delegate used for broadcast registration.
 * register() asks the subclass for an IntentFilter and creates one DelegatingReceiver in first,
 * which it registers through the delegate's k member; unregister() removes that receiver and
 * clears first. Each method assumes the slot layout that one particular constructor set up.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import androidx.appcompat.app.b_2
import androidx.appcompat.view.menu.a_2
import collection.CompactArrayMap as CompactMap
import androidx.core.internal.view.SupportMenuItem
import receivers.DelegatingReceiver

abstract class BroadcastRegistration {
    /**
     * Holds the range buffer, the b_2 delegate or the item-to-wrapper map, depending on which
     * constructor ran and which calls followed.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the Context, the currently registered DelegatingReceiver, or the String that getText()
     * returns.
     */
    @JvmField
    var first: Any? = null

    constructor(context: Context) {
        first = context
    }

    constructor() {
        // rangeOf overwrites and returns this same array on every valid call, so all callers share
        // one buffer.
        second = IntArray(2)
    }

    constructor(delegate: b_2) {
        second = delegate
    }

    open fun unregister() {
        // A null receiver means nothing is registered, so repeated calls do nothing.
        val receiver = first as DelegatingReceiver?
        if (receiver != null) {
            try {
                (second as b_2).k.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            // Clearing first makes the next register() build a new receiver.
            first = null
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun segmentAfter(offset: Int): IntArray?

    abstract fun getMode(): Int

    /**
     * Returns the cached wrapper of a compat menu item, creating it on first use.
     */
    @Suppress("UNCHECKED_CAST")
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            // The cache map is created on first use, with an initial capacity of zero.
            if ((second as CompactMap<Any?, Any?>?) == null) {
                second = CompactMap<Any?, Any?>(0)
            }
            var wrappedItem = (second as CompactMap<Any?, Any?>).get(item) as MenuItem?
            if (wrappedItem == null) {
                // Each compat item gets one wrapper built from the Context in first, and later
                // calls for the same item return that stored wrapper.
                wrappedItem = a_2(first as Context, item)
                (second as CompactMap<Any?, Any?>).put(item, wrappedItem)
            }
            return wrappedItem
        }
        // Items that are not a SupportMenuItem are returned unchanged and are never cached.
        return item
    }

    /**
     * Returns the shared range array holding [start] and [end], or null for an invalid range.
     */
    open fun rangeOf(start: Int, end: Int): IntArray? {
        // For example, rangeOf(2, 5) fills the buffer with [2, 5], while rangeOf(3, 3) or any
        // negative bound returns null and leaves the buffer untouched.
        if (start >= 0 && end >= 0 && start != end) {
            val range = second as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    open fun getText(): String =
        first as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    abstract fun onChange()

    abstract fun segmentBefore(offset: Int): IntArray?

    open fun register() {
        // Any current registration is dropped first, so each call registers a single newly created
        // receiver.
        unregister()
        val filter = createIntentFilter()
        // With an empty filter the object stays unregistered, because the unregister() above has
        // already run.
        if (filter.countActions() == 0) {
            return
        }
        if ((first as DelegatingReceiver?) == null) {
            first = DelegatingReceiver(4, this)
        }
        (second as b_2).k.registerReceiver(first as DelegatingReceiver, filter)
    }
}
