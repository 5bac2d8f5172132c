// Stand-in for com.tagcommander.lib.serverside.TCServerSide (Commanders Act server-side SDK, not served): records
// the events it is asked to execute instead of sending them; never fails the caller.
package com.tagcommander.lib.serverside

import android.content.Context
import com.tagcommander.lib.serverside.events.TCCustomEvent

class TCServerSide(@JvmField val siteID: Int, @JvmField val sourceKey: String, context: Context?) {
    @JvmField var enabled: Boolean = false

    /** Events executed on this instance, in order. */
    @JvmField val executed: MutableList<TCCustomEvent> = java.util.Collections.synchronizedList(mutableListOf())

    fun enableServerSide() { enabled = true }

    fun disableServerSide() { enabled = false }

    fun execute(event: TCCustomEvent) { executed += event }
}
