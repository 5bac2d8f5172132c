package app.ui

import app.theme.CompleteColor

/** The container colours of one button style: at rest, while pressed, and its content colour when disabled. */
internal data class ButtonColors(
    val unpressedColor: CompleteColor,
    val pressedColor: CompleteColor,
    val disableColor: CompleteColor,
)
