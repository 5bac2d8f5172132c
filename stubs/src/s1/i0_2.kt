// Stands for androidx.compose.ui.layout.Placeable.PlacementScope.
package s1

typealias i0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
