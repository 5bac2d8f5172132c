package app.ui

/**
 * Button sizes: they set the label's text size, the content padding and, for XXS, a circular
 * shape.
 */
enum class ButtonSize {
    XXS,
    S,
    M,
    L;

    companion object {
        /** The callers' name for the smallest size. */
        val XS: ButtonSize get() = XXS
    }
}
