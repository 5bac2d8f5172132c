// Stand-in for the session-replay SDK's screen view events handler (not in the tree): the screen
// view events waiting to be sent.
package norlavo

import java.util.concurrent.ConcurrentLinkedQueue

class ScreenViewEventsHandler private constructor() {
    @JvmField
    val pendingEvents: Any = ConcurrentLinkedQueue<Any>()

    companion object {
        private val instance = ScreenViewEventsHandler()

        @JvmStatic
        fun getInstance(): ScreenViewEventsHandler = instance
    }
}
