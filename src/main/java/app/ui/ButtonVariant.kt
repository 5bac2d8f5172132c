package app.ui

/** An icon button's look: FLAT without a container, FILLED with one. */
enum class ButtonVariant { FLAT, FILLED }
