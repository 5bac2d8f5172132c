package app.ui2

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import app.screens.ActionRunner

/**
 * The switch at the end of a ClickableLabel row; toggling it runs the same action as tapping the
 * row (the row's state comes back through [checked]).
 */
@Composable
fun LabelSwitch(checked: Boolean, enabled: Boolean, onCheckedChange: ActionRunner) {
    Switch(checked = checked, onCheckedChange = { onCheckedChange() }, enabled = enabled)
}
