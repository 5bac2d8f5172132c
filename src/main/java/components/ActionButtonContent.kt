/*
 * Draws a centred empty or failed state: a title, a subtitle and one action, stacked in a column
 * that fills the space it is given. RetryButton is a titled button whose label is the retry string
 * resource, and it can fill the button slot.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui2.TitledButton

/** A centred message (title, then subtitle) with the action [button] under it. */
@Composable
fun ActionButtonContent(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    button: @Composable () -> Unit,
) {
    // The caller's modifier comes first, then fill and 24dp padding. spacedBy keeps 12dp between
    // the children and centres the whole group vertically.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, textAlign = TextAlign.Center)
        Text(subtitle, textAlign = TextAlign.Center)
        // The slot is drawn last, so the action always sits below both texts.
        button()
    }
}

/** The "retry" button. */
@Composable
fun RetryButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label is read from resources, so it follows the device language.
    TitledButton(text = stringResource(R.string.retry), modifier = modifier, onClick = onClick)
}
