// Stand-in for the session-replay SDK's telemetry event bus dispatcher (not in the tree): publish()
// hands an event to every subscriber and keeps it in memory; nothing is sent.
package app.session

import java.util.Collections

class SessionUtils {
    /** The events published, oldest first. */
    val published: MutableList<Any> = Collections.synchronizedList(mutableListOf())

    private val subscribers: MutableList<(Any) -> Unit> = Collections.synchronizedList(mutableListOf())

    fun subscribe(subscriber: (Any) -> Unit) {
        subscribers.add(subscriber)
    }

    fun publish(event: Any) {
        published.add(event)
        subscribers.toList().forEach { it(event) }
    }
}
