// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform (a DrawContext's transform) under a short name;
// setRange(scaleX, scaleY, pivot) is its scale.
package gl

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias GlAdapter = DrawTransform

fun DrawTransform.setRange(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)
