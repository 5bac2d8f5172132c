// Stand-in for the session-replay SDK's recorder base class (not in the tree): a recorder of one kind of context that
// reports to the snapshot state flow and reads the glass pane (the screen state); the container view being recorded
// and when its recording started are set by whoever drives it (container, startedAt). ScreenContext = the context
// that a screen recorder records (no members are called).
package app.norlavo

import android.view.View
import flow.SnapshotStateFlow
import logging.Logger2

abstract class Emitter<C>(val snapshotStateFlow: SnapshotStateFlow, val glassPane: EventSink) {
    @Volatile
    var container: View? = null

    @Volatile
    var startedAt: Long = 0L

    abstract fun getLogger(): Logger2

    abstract fun checkContext(context: C)

    abstract suspend fun record(context: C)

    abstract fun isEnabled(context: C): Boolean

    abstract fun release()

    fun containerView(): View? = container

    fun startTimestamp(): Long = startedAt
}

class ScreenContext
