/*
 * A session event for a slow swipe that logs the direction and the part of the target path after
 * its first '>'.
 */
package app.norlavo

internal class SwipeSlowEvent(builder: SwipeSlowEventBuilder) : SessionEvent(builder) {
    private val path: String = builder.path
    private val direction: Int = builder.direction
    private val distance: Int = builder.distance
    private val velocity: Int = builder.velocity

    override fun logEvent() {
        // Codes 1 to 4 name a direction; any other value, including 0, is logged as Complex.
        val directionString = when (direction) {
            1 -> "Up"
            2 -> "Down"
            3 -> "Left"
            4 -> "Right"
            else -> "Complex"
        }
        // When the path has no '>', indexOf returns -1, so the whole path is kept; for "a>b>c" the
        // result is "b>c".
        val info = path.substring(path.indexOf(">") + 1)
        logger.logFormat(
            "Swipe %s Slow - Target: {Last view info: %s}",
            directionString,
            info
        )
    }
}
