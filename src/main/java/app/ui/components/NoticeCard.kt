package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.AppText

/** A notice: its title, the message for its state (the last one past the end) and its count. */
@Composable
fun NoticeCard(state: Int, modifier: Modifier, count: Int, title: String, vararg messages: String) {
    val color = CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
        AppText(text = title, color = color)
        AppText(text = messages.getOrElse(state) { messages.last() }, color = color)
        AppText(text = count.toString(), color = CompleteColor(ColorToken.secondaryLight, ColorToken.secondaryDark))
    }
}

/** A label as its string resource gives it. */
fun formatLabel(text: String): String = text
