// Stands for the layer block that Placeable.PlacementScope.placeWithLayer takes (GraphicsLayerScope.() -> Unit).
package layer

typealias LayerConfig = androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit
