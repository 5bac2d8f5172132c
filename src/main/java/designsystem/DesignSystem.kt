package designsystem

/** The button classes under the package name the search screen imports them from. */
typealias ButtonIcon = app.ui.ButtonIcon
typealias ButtonVariant = app.ui.ButtonStyle
