/*
 * Shows a dialog's OK text button through an explicit Composer; each click builds a new
 * DialogStateSetter from kind and state and runs it.
 */
package app.dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/** A dialog's confirm button (lowered composable): OK, which sets [state] false as DialogStateSetter's [kind] does. */
class DialogButtonContent(private val kind: Int, private val state: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The button is wrapped in a composable lambda so the composer and changed flags that
        // invoke receives can drive it.
        val body: @Composable () -> Unit = {
            TextButton(onClick = { app.screens2.DialogStateSetter(kind, state).invoke() }) { Text(stringResource(android.R.string.ok)) }
        }
        // At runtime a composable lambda takes the composer and changed flags as extra arguments,
        // which this unchecked cast exposes.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
