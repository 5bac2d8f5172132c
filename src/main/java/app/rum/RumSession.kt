/*
 * Holds one RUM session's identity and start data, insertion-ordered maps of views, resources and
 * actions, the current and previous view, and an atomic counter.
 */
package app.rum

import session.StartReason
import java.util.concurrent.atomic.AtomicInteger

class RumSession(
    val sessionId: String,
    val startReason: StartReason,
    val startMs: Long,
    val hasReplay: Boolean,
) {
    val views = LinkedHashMap<String, String>()
    val resources = LinkedHashMap<String, String>()
    val actions = LinkedHashMap<String, String>()

    var currentView: TrackedView? = null
    var lastView: TrackedView? = null

    val counter = AtomicInteger(0)

}
