package app.components

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import result.Result
import result.SuccessResult

// Drawing by the state of a result (result.Result), as the product stock and store sections use it.

/** Draws [content] only while [result] is a success. */
@Composable
fun SuccessContent(result: Result<*>, content: @Composable () -> Unit) {
    if (result is SuccessResult<*>) content()
}

/** Draws [content] for every state but a success: loading, empty or failed. */
@Composable
fun FallbackContent(result: Result<*>, content: @Composable () -> Unit) {
    if (result !is SuccessResult<*>) content()
}

/** A border of [width] dp in [color] following [shape]. */
fun Modifier.withBorder(width: Int, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
