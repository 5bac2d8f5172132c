// Stands for androidx.compose.ui.graphics.GraphicsLayerScope (the receiver of Modifier.graphicsLayer { }):
// f/g = set scaleX/scaleY, p/r = set translationX/translationY.
package d1

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias I_2 = GraphicsLayerScope

fun GraphicsLayerScope.f(value: Float) { scaleX = value }
fun GraphicsLayerScope.g(value: Float) { scaleY = value }
fun GraphicsLayerScope.p(value: Float) { translationX = value }
fun GraphicsLayerScope.r(value: Float) { translationY = value }
