// Stands for androidx.compose.ui.graphics.painter.Painter.
package h1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
