package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chart's gradient mesh: vertices blend the control points around them, cells become two triangles. */
class AppComponentTest {
    @Test
    fun meshBlendsControlPointsAndSplitsCellsIntoTriangles() {
        val points = listOf(
            listOf(Offset(0f, 0f) to Color.Black, Offset(1f, 0f) to Color.White),
            listOf(Offset(0f, 1f) to Color.Black, Offset(1f, 1f) to Color.White),
        )
        val mesh = AppComponent(2, 2, points)

        // 3 x 3 vertices; the middle one sits halfway, between black and white.
        assertEquals(9, mesh.HashCodeOriginal.size)
        assertEquals(Offset(0.5f, 0.5f), mesh.HashCodeOriginal[4])
        assertEquals(0f, mesh.vertexData[0].red, 0.01f)
        assertEquals(1f, mesh.vertexData[8].red, 0.01f)
        assertTrue(mesh.vertexData[4].red in 0.2f..0.8f)
        // 4 cells, 2 triangles each; the first cell is (0, 1, 3) and (1, 4, 3).
        assertEquals(24, mesh.HashCode.size)
        assertEquals(listOf(0, 1, 3, 1, 4, 3), mesh.HashCode.take(6))
    }
}
