package app.ui

/** How an image button's content is laid out: the button's variant (ButtonVariant), FULL getting the circular border. */
typealias ImageSize = ButtonVariant
