/*
 * Draws a selectable option as a text button holding an optional icon and its label, for callers
 * that pass the Composer and change flags themselves: the content is built as a composable lambda
 * and then run under that composer.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * A selectable option with an icon and a label (the review helpfulness options), lowered. The
 * selected option shows a check mark in front of its label.
 */
fun ListItem(
    text: String,
    leading: Any?,
    trailing: Any?,
    description: String?,
    selected: Boolean,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Any?,
    modifier: Modifier,
    spacing: Dp,
    icon: ImageVector?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // The button takes no clicks while loading, even when enabled is true.
    val body: @Composable () -> Unit = {
        TextButton(onClick = { onClick() }, modifier = modifier, enabled = enabled && !loading) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(icon, contentDescription = null)
                // A selected option labelled "Yes" reads "✓ Yes"; an unselected one reads "Yes".
                Text(if (selected) "✓ $text" else text)
            }
        }
    }
    // A no-argument composable lambda is called by the Compose runtime with a Composer and an Int
    // of change flags, so the cast runs the body under the caller's composer with changed as its
    // flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
