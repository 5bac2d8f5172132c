/*
 * Appends each timed operation to the collector's event list while synchronized on the collector
 * object itself.
 */
package app.norlavo

class EventDispatcher constructor(
    val eventsProvidersManager: EventCollector,
    sampling: Int
) {
    fun addEvent(newEvent: TimedOperation) {
        synchronized(eventsProvidersManager) {
            eventsProvidersManager.events.add(newEvent)
        }
    }
}
