package app.norlavo

/** The builder of a ScrollEvent: the scroll's deltas (px) and its duration (ms). */
internal class ConfigSource(type: Int) : EventBuilder(type) {
    var deltaX: Int = 0
    var deltaY: Int = 0
    var duration: Long = 0

    override fun createAction(): SessionEvent = ScrollEvent(this)

    companion object {
        /** The type of a scroll event's builder (the SDK's own number is not in the tree). */
        const val SCROLL = 6
    }
}
