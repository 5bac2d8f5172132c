// Stands for androidx.compose.ui.graphics.RectangleShapeKt under a readable name: rectangleShape = RectangleShape.
package graphics

object Shapes {
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
