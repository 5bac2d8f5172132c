// Stands for androidx.compose.ui.graphics.painter.Painter.
package graphics

typealias CanvasPainter = androidx.compose.ui.graphics.painter.Painter
