package app.ui.screens

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/** The size step's toggle (app.onboarding.steps.OptimalSizeStepLambda): checked as [toggleLabel] says; a tap runs [toggleAction]. */
@Composable
fun ToggleContent(toggleLabel: Boolean, toggleAction: () -> Unit) {
    Checkbox(checked = toggleLabel, onCheckedChange = { toggleAction() })
}
