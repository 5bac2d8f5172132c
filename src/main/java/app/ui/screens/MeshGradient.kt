package app.ui.screens

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Paints a mesh of colour control points (rows of (position, colour), positions relative to the
 * bounds) behind the content: each row's colours blended across, the rows blended top to bottom.
 */
fun Modifier.meshGradient(points: List<List<Pair<Offset, Color>>>): Modifier = drawBehind {
    points.zipWithNext().forEach { (top, bottom) ->
        val y0 = top.minOf { it.first.y } * size.height
        val y1 = bottom.maxOf { it.first.y } * size.height
        val mixed = top.indices.map { i -> lerpColor(top[i].second, bottom.getOrElse(i) { bottom.last() }.second) }
        drawRect(Brush.horizontalGradient(mixed), topLeft = Offset(0f, y0), size = size.copy(height = y1 - y0))
    }
}

private fun lerpColor(a: Color, b: Color) = androidx.compose.ui.graphics.lerp(a, b, 0.5f)
