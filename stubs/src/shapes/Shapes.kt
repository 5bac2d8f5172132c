// Stands for androidx.compose.ui.graphics.RectangleShapeKt under a readable name: RECTANGLE = RectangleShape (graphics.Shapes).
package shapes

typealias Shapes = graphics.Shapes
