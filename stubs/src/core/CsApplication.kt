// Stand-in for the session-replay SDK's core (not in the tree, not served): one per process, built
// from the application. It keeps in memory what the SDK collects and uploads nothing. Collection
// follows the user's choice stored by the SDK (the "cs_app" preference optout_data_collection, off by
// default): OPT_OUT stops it, OPT_IN starts it again.
package core

import android.app.Application
import android.content.Context
import events.EventType
import util.KeyUtils
import java.util.Collections

class CsApplication private constructor(val application: Application) {
    /** The SDK's lifecycle events, in the order dispatched, as (type, value). */
    val dispatched: MutableList<Pair<EventType, Any?>> = Collections.synchronizedList(mutableListOf())

    @Volatile
    var isCollecting: Boolean = !application.getSharedPreferences("cs_app", Context.MODE_PRIVATE)
        .getBoolean(KeyUtils.namespaced("optout_data_collection"), false)
        private set

    @Volatile
    var isStarted: Boolean = false
        private set

    /** The session number; cleanup starts a new session. */
    @Volatile
    var session: Int = 1
        private set

    val events = Events()
    val tracker = Tracker()
    val cleanup = Runnable { session++ }

    /** Builds the SDK's events (the stand-in's builders are plain maps). */
    val eventsBuildersFactory = Any()

    /** Keeps the event when collection is on; true when kept. */
    fun collect(event: Any): Boolean {
        if (!isCollecting) return false
        tracker.pending.add(event)
        return true
    }

    inner class Events {
        fun dispatch(type: EventType, value: Any?) {
            dispatched.add(type to value)
            when (type) {
                EventType.START -> isStarted = true
                EventType.OPT_OUT -> isCollecting = false
                EventType.OPT_IN -> isCollecting = true
            }
        }
    }

    inner class Tracker {
        /** Collected events not flushed yet. */
        val pending: MutableList<Any> = Collections.synchronizedList(mutableListOf())

        /** Collected events already flushed, oldest first (kept here: nothing is uploaded). */
        val flushed: MutableList<Any> = Collections.synchronizedList(mutableListOf())

        fun flush() {
            synchronized(pending) {
                flushed.addAll(pending)
                pending.clear()
            }
        }

        /** Every event collected, flushed or not, oldest first. */
        val collected: List<Any> get() = flushed + pending
    }

    companion object {
        /** The core last built (also named the SDK's app module instance). */
        @Volatile
        @JvmStatic
        var instance: CsApplication? = null
            private set
        private val cores = java.util.WeakHashMap<Application, CsApplication>()

        /** The core of this application (one per process; another application, as in tests, has its own core). */
        @JvmStatic
        fun from(application: Application): CsApplication = synchronized(this) {
            cores.getOrPut(application) { CsApplication(application) }.also { instance = it }
        }

        /** The core if it was built. */
        @JvmStatic
        fun current(): CsApplication? = instance
    }
}
