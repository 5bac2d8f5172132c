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
}
