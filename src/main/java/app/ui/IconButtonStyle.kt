package app.ui

/** Icon-only buttons: FULL sits on a filled circle in the call-to-action colour, SUBTLE has no container. */
enum class IconButtonStyle {
    FULL,
    SUBTLE,
}

/** The icon of a chip or action button is the same thing as a button's icon. */
typealias ChipIconContent = ButtonIcon
