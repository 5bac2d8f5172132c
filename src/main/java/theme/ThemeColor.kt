package theme

/** A light/dark colour pair under the name the search screen gives it. */
typealias ThemeColor = app.theme.CompleteColor
