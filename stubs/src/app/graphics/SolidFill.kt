// Stands for androidx.compose.ui.graphics.SolidColor (a brush of one colour).
package app.graphics

typealias SolidFill = androidx.compose.ui.graphics.SolidColor
