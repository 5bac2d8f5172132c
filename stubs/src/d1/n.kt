// Stands for androidx.compose.ui.graphics.Brush.
package d1

typealias n = androidx.compose.ui.graphics.Brush
