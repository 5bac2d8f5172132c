/*
 * Fills its bounds with a transparent surface painted by a four-by-three mesh gradient behind the
 * given content, and parses a resource event's download timing from JSON.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.resolveTextColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable fun drawGradientContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Corner and edge colors get 20% alpha while the middle color keeps its resolved alpha, so the
    // gradient is faint at the top and bottom and strong through the center band.
    val shimmerAlpha = remember { 0.2f }
    val cornerColor = resolveTextColor(CompleteColor(ColorToken.palettePrimary, ColorToken.paletteTitle)).copy(alpha = shimmerAlpha)
    val middleColor = resolveTextColor(CompleteColor(ColorToken.meshMiddle, ColorToken.meshMiddleAlt))
    // edgeColor marks the top-right and bottom-left corners. The second row slopes from y 0.0625
    // on the left to 0.3 on the right, so the strong band starts lower on the right.
    val edgeColor = resolveTextColor(CompleteColor(ColorToken.meshEdge, ColorToken.meshEdgeAlt)).copy(alpha = shimmerAlpha)
    // Mesh of 4 rows by 3 control points, positions relative to the bounds
    val points = listOf(
        listOf(
            Offset(0.0f, 0.0f) to cornerColor,
            Offset(0.5f, 0.0f) to cornerColor,
            Offset(1.0f, 0.0f) to edgeColor,
        ),
        listOf(
            Offset(0.0f, 0.0625f) to middleColor,
            Offset(0.5f, 0.125f) to middleColor,
            Offset(1.0f, 0.3f) to middleColor,
        ),
        listOf(
            Offset(0.0f, 0.7f) to middleColor,
            Offset(0.5f, 0.7f) to middleColor,
            Offset(1.0f, 0.7f) to middleColor,
        ),
        listOf(
            Offset(0.0f, 1.0f) to edgeColor,
            Offset(0.5f, 1.0f) to cornerColor,
            Offset(1.0f, 1.0f) to cornerColor,
        ),
    )
    // The surface is transparent so only the mesh shows. The caller's modifier is chained after
    // fillMaxSize and the gradient.
    Surface(
        modifier = Modifier.fillMaxSize().meshGradient(points = points).then(modifier),
        color = Color.Transparent,
    ) {
        content()
    }
}

@Throws(JsonParseException::class) fun parseDownloadTimes(json: JsonObject): com.datadog.android.rum.model.ResourceEvent.Download {
    // Both fields are required longs. Gson access errors become JsonParseException and other
    // exceptions pass through.
    return try {
        com.datadog.android.rum.model.ResourceEvent.Download(
            duration = json["duration"].asLong,
            start = json["start"].asLong,
        )
    } catch (e: Exception) {
        when (e) {
            is IllegalStateException,
            is NumberFormatException,
            is NullPointerException ->
                throw JsonParseException("Unable to parse json into type Download", e)
            else ->
                throw e
        }
    }
}
