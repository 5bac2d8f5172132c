/*
 * Lays out a full-width info block: a row with the icon beside the title and description, then the
 * caller's content under that row.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui.text.TitleText

/**
 * An info block (AppCard): the decorative icon, then the title over the description, then the
 * caller's content below.
 */
@Composable
fun BouncePart(
    text: String,
    description: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The same small spacing separates the row from the content and, inside the row, the icon from
    // the texts.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // It has no content description because the icon is decorative and the title carries
            // the meaning.
            Image(painter = icon, contentDescription = null)
            Column {
                // The title and the description each take their own pair of colour tokens.
                TitleText(text = text, color = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary))
                BodyText(text = description, color = CompleteColor(ColorToken.subtitlePrimary, ColorToken.subtitleSecondary))
            }
        }
        content()
    }
}
