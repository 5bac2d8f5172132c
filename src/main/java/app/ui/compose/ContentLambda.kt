/*
 * Captures the arguments of one ListItem call and passes them through unchanged when invoked, so a
 * list row can be handed over as a parameterless composable.
 */
package app.ui.compose

import F1.X_2
import W0.q_2
import app.ui2.ListItem
import androidx.compose.runtime.Composable

internal class ContentLambda(
    private val label: String,
    private val leadingIcon: X_2?,
    private val subtitle: String?,
    private val trailingIcon: X_2?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val modifier: q_2,
    private val elevation: Float,
    private val content: @Composable (() -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep enabled, selected and checked, all Booleans, and the two X_2 icons
        // from being swapped by position.
        ListItem(
            label = label,
            leadingIcon = leadingIcon,
            subtitle = subtitle,
            trailingIcon = trailingIcon,
            enabled = enabled,
            selected = selected,
            checked = checked,
            onClick = onClick,
            modifier = modifier,
            elevation = elevation,
            content = content
        )
    }
}
