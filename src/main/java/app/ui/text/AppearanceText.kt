package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.TextAppearance
import app.ui2.toColor

/** A text drawn in the given appearance (style and colour pair). */
@Composable
fun TextComponent(text: String, modifier: Modifier = Modifier, appearance: TextAppearance) {
    Text(text = text, modifier = modifier, color = appearance.color.toColor(), style = appearance.style)
}

/** A label line: the same as TextComponent, kept under the name the screens call. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, appearance: TextAppearance) {
    TextComponent(text, modifier, appearance)
}
