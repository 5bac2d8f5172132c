/*
 * Draws the forced-update screen, a centred message above one update button that sends the user to
 * the store page and then finishes the hosting activity.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity

/** The forced-update screen: a message and one button that opens the store page and closes the screen (SwitchingAction 28). */
@Composable
fun ForceUpdateScreenContent() {
    // The composable must be hosted by ForceUpdateActivity; any other context makes this cast
    // throw ClassCastException.
    val activity = LocalContext.current as ForceUpdateActivity
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.force_update_message), textAlign = TextAlign.Center)
        // The store page opens before finish, so the activity is still alive when it starts the
        // store intent.
        Button(onClick = { openStorePage(activity); activity.finish() }, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.update_app))
        }
    }
}
