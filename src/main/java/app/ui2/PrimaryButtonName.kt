package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** PrimaryButton under the name the done screen (ComposeAndTlsHelpers.doneButton) calls. */
@Composable
fun primaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    PrimaryButton(text = text, modifier = modifier, onClick = onClick)
