package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonIcon
import app.ui.ButtonStyle

// The labelled button of app.ui.screens.Button: the app's button with a trailing icon that carries the
// click.

/** The trailing icon of an enabled labelled button: an arrow pointing on. */
@Composable
fun enabledIcon(): ButtonIcon = ButtonIcon(Icons.AutoMirrored.Filled.KeyboardArrowRight)

/** The app's subtle button showing [text]; [trailingIcon] pairs the icon with the click it runs. */
@Composable
fun ButtonShape(
    text: String,
    modifier: Modifier = Modifier,
    trailingIcon: Pair<ButtonIcon, () -> Unit>,
) {
    TitledButton(
        text = text,
        style = ButtonStyle.SUBTLE,
        modifier = modifier,
        trailingIcon = trailingIcon.first,
        onClick = trailingIcon.second,
    )
}
