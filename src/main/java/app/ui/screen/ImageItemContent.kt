/*
 * Renders an HTML string as styled body text inside a vertically scrolling column, with medium
 * vertical padding, separate light and dark text colors, and a trailing spacer sized to the
 * navigation bar inset.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.ui4.TextBody
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens

@Composable
fun ImageItemContent(textString: String) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The text is given as HTML and rendered as styled text
        TextBody(AnnotatedString.fromHtml(textString), modifier = Modifier.padding(0.dp, Dimens.spacingMedium), CompleteColor(
            ColorToken.bodyText, ColorToken.bodyTextDark), null
        )
        // Keeps the end of the text clear of the system navigation bar once the column is scrolled
        // to the bottom.
        Spacer(Modifier.navigationBarsPadding())
    }

}
