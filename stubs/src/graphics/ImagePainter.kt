// Stands for androidx.compose.ui.graphics.Brush as animation/OffsetLambda draws it (drawing.DrawUtils.drawPainter).
package graphics

typealias ImagePainter = androidx.compose.ui.graphics.Brush
