package app.ui.screens

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/**
 * Paints a mesh of colour control points (rows of (position, colour), positions relative to the
 * bounds) behind the content: each row's colours blended across, the rows blended top to bottom.
 */
fun Modifier.meshGradient(points: List<List<Pair<Offset, Color>>>): Modifier = drawBehind {
    points.zipWithNext().forEach { (top, bottom) ->
        val y0 = top.minOf { it.first.y } * size.height
        val y1 = bottom.maxOf { it.first.y } * size.height
        val bandSize = size.copy(height = y1 - y0)
        drawRect(Brush.horizontalGradient(bottom.map { it.second }), topLeft = Offset(0f, y0), size = bandSize)
        drawContext.canvas.saveLayer(Rect(Offset(0f, y0), bandSize), Paint())
        drawRect(Brush.horizontalGradient(top.map { it.second }), topLeft = Offset(0f, y0), size = bandSize)
        drawRect(
            Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = y0, endY = y1),
            topLeft = Offset(0f, y0), size = bandSize, blendMode = BlendMode.DstIn
        )
        drawContext.canvas.restore()
    }
}
