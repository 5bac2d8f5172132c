// Stands for androidx.compose.ui.layout.Placeable and its Placeable.PlacementScope under the names animation/OffsetLambda uses.
package layout

typealias PlaceableItem = androidx.compose.ui.layout.Placeable
typealias PlacementContext = androidx.compose.ui.layout.Placeable.PlacementScope
