package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * A gradient mesh of [width] x [height] cells, built from a grid of control points: [points] holds
 * rows of (position, colour) pairs, positions in 0..1. Each mesh vertex takes the bilinear blend
 * of the four control points around it; each cell is drawn as two triangles.
 */
open class AppComponent(val width: Int, val height: Int, points: List<*>) {
    /** The vertex positions, row by row ((width + 1) x (height + 1) of them). */
    @JvmField
    val HashCodeOriginal: List<Offset>

    /** The vertex colours, in the order of [HashCodeOriginal]. */
    @JvmField
    val vertexData: List<Color>

    /** Three vertex indices per triangle, two triangles per cell. */
    @JvmField
    val HashCode: List<Int>

    init {
        @Suppress("UNCHECKED_CAST")
        val grid = points.map { row -> (row as List<*>).map { it as Pair<Offset, Color> } }
        val rows = grid.size
        val cols = grid.first().size
        val positions = ArrayList<Offset>((width + 1) * (height + 1))
        val colors = ArrayList<Color>((width + 1) * (height + 1))
        for (y in 0..height) {
            // Which control cell this vertex row falls in, and how far across it (0..1).
            val v = y.toFloat() / height * (rows - 1)
            val r = v.toInt().coerceAtMost(rows - 2).coerceAtLeast(0)
            val fv = v - r
            for (x in 0..width) {
                val u = x.toFloat() / width * (cols - 1)
                val c = u.toInt().coerceAtMost(cols - 2).coerceAtLeast(0)
                val fu = u - c
                val topLeft = grid[r][c]
                val topRight = grid[r][c + 1]
                val bottomLeft = grid[r + 1][c]
                val bottomRight = grid[r + 1][c + 1]
                positions += lerp(lerp(topLeft.first, topRight.first, fu), lerp(bottomLeft.first, bottomRight.first, fu), fv)
                colors += lerp(lerp(topLeft.second, topRight.second, fu), lerp(bottomLeft.second, bottomRight.second, fu), fv)
            }
        }
        val indices = ArrayList<Int>(width * height * 6)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val a = y * (width + 1) + x
                val b = a + 1
                val c = a + width + 1
                val d = c + 1
                indices += listOf(a, b, c, b, d, c)
            }
        }
        HashCodeOriginal = positions
        vertexData = colors
        HashCode = indices
    }
}
