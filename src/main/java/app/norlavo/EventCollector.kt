package app.norlavo

class EventCollector {

    internal val events = mutableListOf<SrEvent>()

    /**
     * Synchronized so concurrent callers cannot corrupt the unsynchronized list.
     */
    @Synchronized
    fun addEvent(event: SrEvent) {
        events.add(event)
    }

    /** The same as addEvent (the SDK's callers name it add). */
    fun add(event: SrEvent) = addEvent(event)
}
