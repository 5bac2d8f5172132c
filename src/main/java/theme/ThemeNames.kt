package theme

/** The theme classes under the package name some screens import them from. */
typealias Palette = app.theme.Palette
typealias AppColors = app.theme.AppColors
typealias Spacing = app.theme.Spacing
typealias ThemedColor = app.theme.CompleteColor
typealias ThemeMode = app.theme.ColorTheme
typealias CompleteColorAlias = app.theme.CompleteColor
