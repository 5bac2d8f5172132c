package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CompleteColor
import app.ui.text.LoweredArgs.run

// Lowered forms (explicit composer, changed and default flags) of composables the store and maintenance bodies call.

/** A confirm button (check icon), enabled as [enabled] says; the first four parameters are left at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun ActionButton(modifier: Modifier?, a: Any?, b: Any?, c: Any?, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    run(composer) {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Icon(Icons.Filled.Check, contentDescription = null) }
    }

/** A screen's background surface around [content] (a lowered composable body). */
fun ScreenSurface(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as @Composable () -> Unit
    run(composer) { Surface(modifier = modifier ?: Modifier) { inner() } }
}

/** The titled dialog bar (app.ui.screens.showTitledDialog) with [onDismiss] on its back button. */
@Suppress("UNUSED_PARAMETER")
fun showTitledDialog(title: String, modifier: Modifier?, colors: CompleteColor, onDismiss: (() -> Unit)?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as (@Composable () -> Unit)?
    run(composer) { app.ui.screens.showTitledDialog(title, modifier ?: Modifier, colors, onDismiss, inner ?: {}) }
}
