// Stands for androidx.compose.ui.graphics.SolidColor (a Brush of one colour).
package d1

typealias N_2 = androidx.compose.ui.graphics.SolidColor
