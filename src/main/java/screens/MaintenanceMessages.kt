/*
 * MaintenanceMessage and ErrorMessage share one private body, CenteredMessage, and differ only in
 * its isError flag, which picks the text colour. Each entry point is called in lowered form. It
 * wraps the CenteredMessage call in a composable lambda and runs that lambda with the caller's
 * composer and changed flags. The default mask is accepted but not read.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The maintenance screen's body: the maintenance message, centred. Called in lowered form
 * (explicit composer, changed flags, default mask).
 */
@Suppress("UNCHECKED_CAST")
fun MaintenanceMessage(modifier: Modifier, message: String, composer: Composer, changed: Int, default: Int) {
    // Casting the composable lambda to (Composer, Int) -> Unit lets it run on the caller's
    // composer; the caller's changed flags go along unchanged.
    val body: @Composable () -> Unit = { CenteredMessage(modifier, message, isError = false) }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The same body for an error: the message in the error colour. */
@Suppress("UNCHECKED_CAST")
fun ErrorMessage(modifier: Modifier, message: String, composer: Composer, changed: Int, default: Int) {
    val body: @Composable () -> Unit = { CenteredMessage(modifier, message, isError = true) }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The passed modifier comes first, and fillMaxSize and the 24 dp padding are added after it.
 */
@Composable
private fun CenteredMessage(modifier: Modifier, message: String, isError: Boolean) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center keeps wrapped lines centred too; with isError the text takes the
        // theme's error colour, otherwise onSurface.
        Text(
            text = message,
            textAlign = TextAlign.Center,
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
