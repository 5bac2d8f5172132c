package app.ui2

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorToken
import app.theme.CompleteColor

/** A light/dark pair of colour tokens, as the screens write it: ColorToken(light, dark). */
operator fun ColorToken.invoke(light: Color, dark: Color): CompleteColor = CompleteColor(light, dark)

/** This text in the body style, in [textColor]. */
@Composable
fun String.renderBody(textColor: CompleteColor, modifier: Modifier = Modifier) {
    app.ui.text.renderBody(color = textColor, modifier = modifier, text = this)
}

/** The app's check box: [onClick] gets the new checked value. */
@Composable
fun checkBox(checked: Boolean, enabled: Boolean, onClick: (Boolean) -> Unit) {
    Checkbox(checked = checked, onCheckedChange = onClick, enabled = enabled)
}
