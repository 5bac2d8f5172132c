package app.ui.theme

/** The theme classes under the package name the item renderers import them from. */
typealias AppColors = app.theme.AppColors
typealias Shapes = app.theme.ThemeShape
typealias ThemeMode = app.theme.ColorTheme
typealias ThemedColor = app.theme.CompleteColor
