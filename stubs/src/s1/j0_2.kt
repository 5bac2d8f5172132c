// Stands for androidx.compose.ui.layout.Placeable (a = width, b = height).
package s1

typealias j0_2 = androidx.compose.ui.layout.Placeable

val j0_2.a: Int get() = width
val j0_2.b: Int get() = height
