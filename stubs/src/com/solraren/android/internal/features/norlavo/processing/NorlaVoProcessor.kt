// Stand-in for the session-replay SDK's snapshot processor (not in the tree): the tree posts it to the UI handler
// when a window's decor view detaches (WindowDrawObserver), adds app state events through its
// appStateEventProvider and asks it to flush the current events batch (AppStateObserver). Nothing is captured or
// uploaded: run() and flushCurrentEventBatchAsync() only count the calls.
package com.solraren.android.internal.features.norlavo.processing

import app.norlavo.AppStateEventProvider
import app.norlavo.EventCollector

open class NorlaVoProcessor : Runnable {
    internal val appStateEventProvider = AppStateEventProvider(EventCollector())

    var runs: Int = 0
        private set

    var flushes: Int = 0
        private set

    override fun run() {
        runs++
    }

    fun flushCurrentEventBatchAsync() {
        flushes++
    }
}
