package buttons

/** The app's button style and icon under the names app.ui.screens2.ActionContent gives them. */
typealias ButtonVariant = app.ui.ButtonStyle
typealias ButtonIcon = app.ui.ButtonIcon
