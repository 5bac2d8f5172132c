/*
 * Draws a divider as one empty Box that is sized and filled purely by its modifier chain.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** A full-width line [thickness] high, painted with [brush]. */
@Composable
fun GradientDivider(modifier: Modifier, thickness: Dp, brush: Brush) {
    // The caller's modifier comes first, so any padding it carries narrows the band that the brush
    // fills.
    Box(modifier.fillMaxWidth().height(thickness).background(brush))
}
