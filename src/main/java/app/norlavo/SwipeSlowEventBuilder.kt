package app.norlavo

/** The builder of a SwipeSlowEvent: the target's view path, direction code (1-4), distance and velocity. */
internal class SwipeSlowEventBuilder(type: Int) : EventBuilder(type) {
    var path: String = ""
    var direction: Int = 0
    var distance: Int = 0
    var velocity: Int = 0

    override fun createAction(): SessionEvent = SwipeSlowEvent(this)
}
