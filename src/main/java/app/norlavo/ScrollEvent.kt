package app.norlavo

internal class ScrollEvent(builder: ConfigSource) : SessionEvent(builder) {
    private val deltaX: Int = builder.deltaX
    private val deltaY: Int = builder.deltaY
    private val duration: Long = builder.duration

    /**
     * Logs the raw deltas and duration with no units or formatting.
     */
    override fun logEvent() {
        logger.logMessage("Scroll - deltaX: $deltaX - deltaY: $deltaY - Duration: $duration")
    }
}
