// Stands for androidx.compose.ui.graphics.painter.Painter (app.ui.components.ProductSectionContent's tile icon, and
// the painter that animation/OffsetLambda draws over its content through drawing.DrawUtils.drawPainter).
package graphics

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
