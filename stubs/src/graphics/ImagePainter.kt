// Stands for androidx.compose.ui.graphics.painter.Painter (app.ui.components.ProductSectionContent's tile icon).
package graphics

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
