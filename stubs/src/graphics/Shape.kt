// Stands for androidx.compose.ui.graphics.Shape and SolidColor under readable names.
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
