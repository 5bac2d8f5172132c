package app.norlavo

/**
 * A recognised touch gesture: its type (6 tap, 8 long press, 9 drag, 10 flick), where it happened and, for drags
 * and flicks, its direction code (1 up, 2 down, 3 left, 4 right).
 */
class GestureResult(
    val type: Int,
    val x: Float,
    val y: Float,
    val direction: Int,
)
