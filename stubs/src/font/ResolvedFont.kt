// font.ResolvedFont stands for androidx.compose.ui.text.font.Font (its weight and style are read).
package font

typealias ResolvedFont = androidx.compose.ui.text.font.Font
