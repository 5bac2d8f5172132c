package app.norlavo

class EventCollector {

    private val events = mutableListOf<SrEvent>()

    /**
     * Synchronized so concurrent callers cannot corrupt the unsynchronized list.
     */
    @Synchronized
    fun addEvent(event: SrEvent) {
        events.add(event)
    }
}
