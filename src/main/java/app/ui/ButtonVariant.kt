package app.ui

/** An icon button's look: FLAT without a container, FULL filled, SUBTLE tinted; an image layout's size is the same. */
enum class ButtonVariant { FLAT, FULL, SUBTLE }
