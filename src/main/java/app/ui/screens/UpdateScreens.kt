/*
 * Draws two update prompts as full-screen centred columns with 24 dp padding. The forced prompt
 * offers only an update button. The suggested prompt adds a later button and disables update while
 * one runs. Each screen builds its content as a composable lambda and invokes it as a (Composer,
 * Int) function with the composer it was handed.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvavo.kiabi.R

/** The forced-update screen, lowered: the message and an "update" button running [onUpdate]; no way past it. */
object ForceUpdateScreen {
    /**
     * JvmStatic lets callers reach screen as a static method on the object.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun screen(modifier: Modifier, onUpdate: () -> Unit, composer: Composer, changed: Int) {
        // This composable lambda is cast below to (Composer, Int) -> Unit so it draws into the
        // given composer, invoked with 0 as its flags.
        val body = @Composable {
            Column(
                modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.force_update_message), textAlign = TextAlign.Center)
                // This is the screen's only control, so the prompt stays until onUpdate leaves it.
                // Both strings come from the app's resources.
                Button(onClick = onUpdate, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.update_app)) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The suggested-update screen, lowered: the message, an "update" button running [onUpdate] (disabled once
 * [isUpdating]) and a "later" button running [onLater].
 */
object SuggestUpdateScreen {
    /**
     * Callbacks are typed Function0 of any result, so action lambdas returning anything fit, and
     * their results are dropped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun screen(modifier: Modifier, isUpdating: Boolean, onUpdate: Function0<*>, onLater: Function0<*>, composer: Composer, changed: Int) {
        // Same cast-and-invoke path as the forced screen, with the same centred column layout.
        val body = @Composable {
            Column(
                modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.suggest_update_message), textAlign = TextAlign.Center)
                // enabled = !isUpdating stops a second tap from starting another update while one
                // runs.
                Button(onClick = { onUpdate.invoke() }, enabled = !isUpdating, modifier = Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.update_app))
                }
                // Later keeps the user on the current version by running onLater.
                TextButton(onClick = { onLater.invoke() }) { Text(stringResource(R.string.update_later)) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
