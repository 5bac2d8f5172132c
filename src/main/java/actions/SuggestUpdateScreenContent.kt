/*
 * Draws the suggested-update screen: a centred message, an update button and a later button.
 * Update disables itself through a remembered flag, opens the store page from the view model's
 * context and finishes the activity; later only finishes it.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity

/**
 * The suggested-update screen: "update" marks the update as started, opens the store page from the view model's
 * context and closes the screen (as ActionLambda 27 does); "later" closes the screen.
 */
@Composable
fun SuggestUpdateScreenContent() {
    val activity = LocalContext.current as SuggestUpdateActivity
    // Remembered so it survives recomposition; once true the update button is disabled, so
    // repeated taps before the screen closes start nothing.
    val isAppUpdating = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.suggest_update_message), textAlign = TextAlign.Center)
        Button(
            onClick = {
                isAppUpdating.value = true
                try {
                    // Started from the application context held by the view model, which
                    // openStorePage's new-task flag allows.
                    openStorePage((activity.viewModelDelegate.value as ContextViewModel).appContext)
                } finally {
                    // In finally, so the screen closes even if opening the store page throws, as
                    // when neither store link has a handler.
                    activity.finish()
                }
            },
            enabled = !isAppUpdating.value,
            modifier = Modifier.padding(top = 16.dp)
        ) {
            Text(stringResource(R.string.update_app))
        }
        TextButton(onClick = { activity.finish() }) {
            Text(stringResource(R.string.update_later))
        }
    }
}
