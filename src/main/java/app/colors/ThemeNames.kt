package app.colors

/** The theme palette under the package name a screen imports it from. */
typealias Palette = app.theme.Palette
