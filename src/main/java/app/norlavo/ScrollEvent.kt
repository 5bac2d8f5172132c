package app.norlavo

internal class ScrollEvent(builder: ConfigSource) : SessionEvent(builder) {
    private val deltaX: Int = builder.deltaX
    private val deltaY: Int = builder.deltaY
    private val duration: Long = builder.duration

    /** A scroll seen on an observed view (source): its deltas and duration; where it ended is not kept. */
    constructor(source: ViewDebouncer, deltaX: Int, deltaY: Int, duration: Long, x: Int, y: Int) :
        this(ConfigSource(ConfigSource.SCROLL).also { it.deltaX = deltaX; it.deltaY = deltaY; it.duration = duration })

    /**
     * Logs the raw deltas and duration with no units or formatting.
     */
    override fun logEvent() {
        logger.logMessage("Scroll - deltaX: $deltaX - deltaY: $deltaY - Duration: $duration")
    }
}
