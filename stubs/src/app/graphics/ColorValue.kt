// Stands for androidx.compose.ui.graphics.Color under a readable name, and its toArgb() extension.
package app.graphics

import androidx.compose.ui.graphics.toArgb as composeToArgb

typealias ColorValue = androidx.compose.ui.graphics.Color

fun ColorValue.toArgb(): Int = composeToArgb()
