// Stands for androidx.compose.ui.geometry.Rect.
package c1

typealias c_2 = androidx.compose.ui.geometry.Rect
