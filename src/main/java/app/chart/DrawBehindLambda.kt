/*
 * Serves as one callable for two jobs chosen by factoryPromise: drawing a color mesh into a
 * DrawScope, or writing a flag into a Boolean state after a text field event. In the draw modes
 * the mesh comes from the object held in pointDataResult, and its triangle indices come from the
 * pointData function. Both are scaled from unit space to the drawing size. Reading the state
 * inside the draw call lets a change to it trigger a redraw.
 */
package app.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.VertexMode
import androidx.compose.ui.graphics.Vertices
import composeui.CompositionDefaults
import composeui.MediaCacheGetter

// 0 and 1 draw the mesh of the two point data types; any other value updates the email check state
class DrawBehindLambda private constructor(val factoryPromise:Int, val value:Boolean, val pointData: Any?, val pointDataResult: State<*>) : (Any?) -> Unit {

    /**
     * Text mode: the text becomes pointData, and the state receives value later in invoke.
     */
    constructor(text: String?, value: Boolean, pointDataResult: MutableState<Boolean>) : this(2, value, text, pointDataResult)

    /**
     * Draw mode: pointData is the index function, and value turns on the point overlay.
     */
    constructor(value: Boolean, pointData: (Any?) -> Any?, pointDataResult: State<*>, factoryPromise: Int) : this(factoryPromise, value, pointData, pointDataResult)

    override fun invoke(scope: Any?) {
        when(factoryPromise) {
            0 -> {
                pointData as (Any?) -> Any?
                scope as DrawScope
                val canvas = scope.drawContext.canvas

                // Scaling by width and height about the origin maps unit coordinates to pixels;
                // for example, Offset(0.5, 0.7) on a 400 by 200 area lands at (200, 140).
                scope.scale(scope.size.width, scope.size.height, Offset.Zero) {
                    val point = pointDataResult.value as AppComponent
                    // Positions and texture coordinates both use HashCodeOriginal, colors come
                    // from vertexData, and indices come from calling pointData with HashCode.
                    canvas.drawVertices(
                        Vertices(VertexMode.Triangles,
                            point.HashCodeOriginal,
                            point.HashCodeOriginal,
                            point.vertexData,
                            pointData(point.HashCode) as List<Int>
                        ),
                        BlendMode.Dst, ChartContent.paint
                    )
                }

                if (value) {
                    val paint = Paint()
                    paint.color = Color.White.copy(alpha = 0.9F)
                    // The stroke width is in unit space and is scaled on each axis, so across a
                    // 400-pixel width it spans 1.6 pixels.
                    paint.strokeWidth = 0.004F
                    paint.strokeCap = StrokeCap.Round
                    paint.filterQuality = FilterQuality.High

                    scope.scale(scope.size.width, scope.size.height, Offset.Zero) {
                        val point = pointDataResult.value as AppComponent
                        canvas.drawPoints(PointMode.Points, point.HashCodeOriginal, paint)
                    }

                }
            }
            // Same as mode 0, except that the state holds a MediaCacheGetter and the mesh uses
            // CompositionDefaults.defaults as its paint.
            1 -> {
                pointData as (Any?) -> Any?
                scope as DrawScope
                val graphicsCanvas = scope.drawContext.canvas

                scope.scale(scope.size.width, scope.size.height, Offset.Zero) {
                    val point = pointDataResult.value as MediaCacheGetter
                    graphicsCanvas.drawVertices(
                        Vertices(VertexMode.Triangles,
                            point.HashCodeOriginal,
                            point.HashCodeOriginal,
                            point.vertexData,
                            pointData(point.HashCode) as List<Int>
                        ),
                        BlendMode.Dst, CompositionDefaults.defaults
                    )
                }

                if (value) {
                    val paint = Paint()
                    paint.color = Color.White.copy(alpha = 0.9F)
                    paint.strokeWidth = 0.004F
                    paint.strokeCap = StrokeCap.Round
                    paint.filterQuality = FilterQuality.High

                    scope.scale(scope.size.width, scope.size.height, Offset.Zero) {
                        val point = pointDataResult.value as MediaCacheGetter
                        graphicsCanvas.drawPoints(PointMode.Points, point.HashCodeOriginal, paint)
                    }

                }
            }
            else -> {
                scope as TextFieldChange
                val localEmailPatternIsOk = pointDataResult as MutableState<Boolean>
                // The state is left unchanged for null or empty text, or while the scope reports
                // active.
                val text = pointData as String?
                if (text != null && text.length != 0 && !(scope as TextFieldValueChange)
                        .isActive()
                ) {
                    localEmailPatternIsOk.value = value
                }

            }
        }
    }

}
