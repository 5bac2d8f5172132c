/*
 * Sets a graphics layer's opacity to 1 when active, otherwise 0.3, and scales both axes by
 * scaleState's current value.
 */
package app.picker

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(
    val active: Boolean,
    val scaleState: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (active) 1f else 0.3f
        graphicsLayer.scaleX = scaleState.value
        graphicsLayer.scaleY = scaleState.value
    }
}
