package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.text.renderBody
import app.ui.text.renderTitle
import app.theme.Dimens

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

/** A screen's title in [color]; a tap runs [onClick]. */
@Composable
fun ScreenTitle(text: String, color: CompleteColor, onClick: () -> Unit) {
    renderTitle(text = text, textColor = color, modifier = Modifier.clickable(onClick = onClick).padding(Dimens.spacingMedium))
}
