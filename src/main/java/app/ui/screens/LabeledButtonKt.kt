/*
 * Provides a labeled button that hands its click to ButtonShape through a trailing icon pair. It
 * also provides a segmented progress row that spreads a fractional progress value across
 * equal-width bars, each filled up to one whole unit.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.Palette
import app.ui2.ButtonShape
import app.ui2.enabledIcon
import app.ui.components.resolveColor

@Composable
fun Button(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The click lambda is rebuilt only when onClick or enabled changes.
    val trailingIcon = enabledIcon() to remember(onClick, enabled) { { if (enabled) onClick() } }
    ButtonShape(
        text = label,
        modifier = modifier,
        trailingIcon = trailingIcon,
    )
}

@Composable
fun Row(
    barsCount: Long,
    progress: Double,
    modifier: Modifier
) {

    Row(
        modifier = Modifier
            .height(6.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
    ) {

        // remaining holds the progress not yet shown; for example, progress 2.5 over 4 bars fills
        // them 1, 1, 0.5 and 0.
        var remaining = progress
        // With a barsCount of zero or less the range is empty and no bars are drawn.
        for (index in 1L..barsCount) {
            // Each bar takes at most one unit of the remaining progress.
            val pct = when {
                remaining >= 1.0 -> 1.0
                // Negative progress falls to the else branch, so every bar stays empty.
                remaining in 0.0..1.0 -> remaining
                else -> 0.0
            }
            // Each track takes weight 1f, so all bars share the row width equally, separated by
            // the small spacing.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        resolveColor(CompleteColor(Palette.trackLight, Palette.trackDark)),
                        RoundedCornerShape(4.dp)
                    )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(pct.toFloat())
                        .background(
                            resolveColor(CompleteColor(Palette.progressLight, Palette.progressDark)),
                            RoundedCornerShape(4.dp)
                        )
                )
            }
            // Subtracting pct keeps later bars from reusing progress that is already drawn.
            remaining -= pct
        }

    }
}
