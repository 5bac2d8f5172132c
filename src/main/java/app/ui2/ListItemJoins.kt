package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The list row that app.ui.compose.ContentLambda hands its arguments to: the label in its style, the optional
 * subtitle in the other, then the content slot; a tap runs onClick while enabled, a selected or checked row
 * shows a check mark, and elevation (dp) lifts it.
 */
@Composable
fun ListItem(
    label: String, leadingIcon: TextStyle?, subtitle: String?, trailingIcon: TextStyle?, enabled: Boolean, selected: Boolean,
    checked: Boolean, onClick: () -> Unit, modifier: Modifier, elevation: Float, content: (@Composable () -> Unit)?,
) {
    Surface(onClick = onClick, modifier = modifier, enabled = enabled, shadowElevation = elevation.dp) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(if (selected || checked) "✓ $label" else label, style = leadingIcon ?: LocalTextStyle.current)
                if (subtitle != null) Text(subtitle, style = trailingIcon ?: LocalTextStyle.current)
            }
            content?.invoke()
        }
    }
}
