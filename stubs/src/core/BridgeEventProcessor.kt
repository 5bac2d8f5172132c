// Stand-in for the session-replay SDK's web bridge event processor (core absent): keeps the events handed to it.
package core

class BridgeEventProcessor {
    val events = ArrayList<Any?>()
    fun process(event: Any?) {
        events.add(event)
    }
}
