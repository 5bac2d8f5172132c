package app.ui.screens

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.toColor

/** The app's indeterminate loading spinner, in the loader colour pair unless told otherwise. */
@Composable
internal fun LinearIndicator(
    modifier: Modifier = Modifier,
    color: CompleteColor = CompleteColor(ColorToken.loaderPrimary, ColorToken.loaderSecondary),
) {
    CircularProgressIndicator(modifier = modifier, color = color.toColor())
}
