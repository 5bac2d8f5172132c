package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.text.renderBody

/** One line of body text in [color] (the rows of the links screen, app.ui2.LinksContent). */
@Composable
fun TextComponent(text: String, color: CompleteColor, modifier: Modifier = Modifier) {
    renderBody(color = color, modifier = modifier, text = text)
}

/** The links screen's app bar: the back arrow only. */
@Composable
fun TopBarComponent(onClickBack: () -> Unit) {
    TopBar(color = CompleteColor(ColorToken.screenColor, ColorToken.screenColorAlt), navigationIcon = { BackButton(onClick = onClickBack) })
}
