// Stands for androidx.compose.ui.layout.Placeable.
package s1

typealias j0_2 = androidx.compose.ui.layout.Placeable
