// Stands for androidx.compose.ui.graphics.vector.VectorPath (its constructor is internal to compose-ui): one path of
// a vector being parsed, with the fill type, cap and join as their int values; i1.e_2.b() adds it with addPath.
package app.ui.state

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

class N_2(
    val name: String,
    val pathData: List<PathNode>,
    val pathFillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeLineWidth: Float,
    val strokeLineCap: Int,
    val strokeLineJoin: Int,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float,
)
