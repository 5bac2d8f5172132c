package app.ui

/**
 * The three colour styles of the app's buttons (see ComposeUiHelpers2.TitledButton for their
 * tokens). Only SUBTLE draws an outline.
 */
enum class ButtonStyle {
    CONTRAST,
    CTA,
    SUBTLE;

    companion object {
        /** The callers' name for the style the button itself calls CTA. */
        val GHOST: ButtonStyle get() = CTA
    }
}
