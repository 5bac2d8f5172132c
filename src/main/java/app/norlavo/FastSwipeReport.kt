/*
 * Session event for a fast swipe: it copies path, direction, speed and distance from its builder
 * and logs a one-line description of the swipe.
 */
package app.norlavo

class FastSwipeReport constructor(
    b: FastSwipeReportBuilder
) : SessionEvent(b) {

    private val path: String
    private val direction: Int
    private val speed: Int
    private val distance: Int

    init {
        path = b.path
        direction = b.direction
        speed = b.speed
        distance = b.distance
    }

    override fun logEvent() {
        // Direction codes 1 to 4 map to Up, Down, Left and Right; any other value keeps "Complex".
        var swipeDirection = "Complex"
        when (direction) {
            1 -> swipeDirection = "Up"
            2 -> swipeDirection = "Down"
            3 -> swipeDirection = "Left"
            4 -> swipeDirection = "Right"
        }

        // Keeps the text after the last ">", so "a>b>c" gives "c"; with no ">" lastIndexOf returns
        // -1 and the whole path is kept.
        val lastPartOfPath: String = path.substring(path.lastIndexOf(">") + 1)

        logger.logFormat(
            "Swipe %s Fast - Target: {Last view info: %s}",
            swipeDirection, lastPartOfPath
        )
    }
}
