/*
 * Shows the states of a search section. ErrorMessage centres a message above a bold action line in
 * a full-width, padded column. LoadingIndicator exposes the app's spinner under this package with
 * a default modifier.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens

/** A failed section: the message, then the action text (a retry hint) in bold. */
@Composable
fun ErrorMessage(subtitle: String, action: String, modifier: Modifier = Modifier) {
    // Dimens.spacing separates the two lines, and horizontal padding keeps long text off the
    // edges.
    Column(
        modifier = modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        Text(text = subtitle, textAlign = TextAlign.Center)
        // Bold weight sets the retry hint apart from the message above it.
        Text(text = action, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
}

/** The app's loading spinner (app.ui2.LoadingIndicator). */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The call is fully qualified because an unqualified LoadingIndicator would resolve to this
    // function and call itself.
    app.ui2.LoadingIndicator(modifier)
}
