/*
 * Draws a full-size background as a colored triangle mesh. Four rows of three points in unit
 * coordinates are each tied to a theme color, turned into point data through derived state, and
 * drawn behind an inner Box by a DrawBehindLambda. Colors are resolved on each composition, so the
 * point list and everything keyed on it follow changes in the theme colors.
 */
package app.chart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import app.picker.Function1Adapter
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers

abstract class ChartContent {

    companion object {

        /**
         * Shared paint that DrawBehindLambda passes to drawVertices in mode 0.
         */
        val paint: Paint = Paint()

        @Composable
        fun RenderChart() {
            Box(modifier = Modifier.fillMaxSize()) {
                val alpha = remember {
                    0.2f
                }
                // Primary and accent colors get alpha 0.2, while the middle color keeps the alpha
                // it resolves with.
                val primaryColor =
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.chartPrimary, ColorToken.chartPrimaryAlt))
                        .copy(alpha = alpha)
                val middleColor =
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.chartMiddle, ColorToken.chartMiddleAlt))
                val accentColor =
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.chartAccent, ColorToken.chartAccentAlt))
                        .copy(alpha = alpha)

                // Rows run top to bottom at y 0, then a slanted row from 0.0625 to 0.3, then 0.7,
                // then 1, with x at 0, 0.5 and 1 in each row; the accent corner is top right and
                // bottom left, and primary fills the other outer points.
                val points = listOf(
                    listOf(
                        Offset(0f, 0f) to primaryColor,
                        Offset(0.5f, 0f) to primaryColor,
                        Offset(1f, 0f) to accentColor
                    ),

                    listOf(
                        Offset(0f, 0.0625f) to middleColor,
                        Offset(0.5f, 0.125f) to middleColor,
                        Offset(1f, 0.3f) to middleColor
                    ),

                    listOf(
                        Offset(0f, 0.7f) to middleColor,
                        Offset(0.5f, 0.7f) to middleColor,
                        Offset(1f, 0.7f) to middleColor
                    ),

                    listOf(
                        Offset(0f, 1f) to accentColor,
                        Offset(0.5f, 1f) to primaryColor,
                        Offset(1f, 1f) to primaryColor
                    )
                )

                // Datos de puntos derivados; se recalculan cuando cambian los puntos
                val pointData = remember(
                    points
                ) {
                    // Mode 0 of PointsFactoryLambda, so the state holds an AppComponent built with
                    // width 32, height 32 and these points.
                    derivedStateOf(PointsFactoryLambda(32, 32, 0, points))
                }

                val pointsTransform = Function1Adapter(24)

                val onDraw = remember(
                    pointData,
                    pointsTransform,
                    false
                ) {
                    // Mode 0 with value false draws only the mesh, without the white point
                    // overlay.
                    DrawBehindLambda(false, pointsTransform, pointData, 0)
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind(onDraw)
                )
            }
        }

    }

}
