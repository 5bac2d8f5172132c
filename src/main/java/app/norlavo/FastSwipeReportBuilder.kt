package app.norlavo

/** The builder of a FastSwipeReport: the target's view path, direction code (1-4), speed and distance. */
class FastSwipeReportBuilder(type: Int) : EventBuilder(type) {
    var path: String = ""
    var direction: Int = 0
    var speed: Int = 0
    var distance: Int = 0

    override fun createAction(): SessionEvent = FastSwipeReport(this)
}
