package app.ui.main

// The image strip's indicator alignment (showThumbnailStrip's second parameter) under the name
// app.ui.components.ComposableContentLambda (kind 27) gives it.
typealias ThumbnailAction = IndicatorAlignment
