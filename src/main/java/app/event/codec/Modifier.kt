package app.event.codec

/** A horizontal and a vertical value; app.ui2's resetHorizontal/resetVertical set them back to HandlerAdapter.ZERO. */
class Modifier {
    private var horizontal: HandlerAdapter = HandlerAdapter.ZERO
    private var vertical: HandlerAdapter = HandlerAdapter.ZERO

    fun setHorizontal(value: HandlerAdapter) {
        horizontal = value
    }

    fun setVertical(value: HandlerAdapter) {
        vertical = value
    }
}

/** One of Modifier's values; ZERO is the reset one. */
class HandlerAdapter(val value: Float) {
    companion object {
        val ZERO = HandlerAdapter(0f)
    }
}
