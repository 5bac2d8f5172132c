package app.ui.theme

/** The palette and its colour pair under the package name app.ui2.ComposeAndTlsHelpers imports them from. */
typealias Palette = app.theme.Palette
typealias ThemeColor = app.theme.CompleteColor
