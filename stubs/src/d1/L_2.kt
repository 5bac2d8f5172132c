// Stands for androidx.compose.ui.graphics.Shape.
package d1

typealias L_2 = androidx.compose.ui.graphics.Shape
