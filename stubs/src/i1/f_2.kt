// Stands for androidx.compose.ui.graphics.vector.ImageVector.
package i1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
