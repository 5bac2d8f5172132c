/*
 * Gives the product-list screen its spinner and its centred empty or error message as static
 * functions that take a composer and flag integers after their own arguments. Each function hands
 * its body to run with the given composer. The untyped modifier and slot parameters are cast back
 * to Modifier and to composable lambdas inside that body.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import app.ui.text.LoweredArgs.run

// The pieces the product-list screen (SearchScreenKt.kt) draws with, taking the caller's composer.

/** The app's loading spinner (app.ui2.LoadingIndicator). */
object LoadingIndicator {
    /**
     * Only the composer reaches run; changed and the defaults mask are not passed on.
     */
    @JvmStatic
    fun indicator(modifier: Any?, color: Any?, composer: Composer, changed: Int, defaults: Int) = run(composer) {
        // A modifier that is null or not a Modifier falls back to the empty Modifier, as in
        // message below.
        app.ui2.LoadingIndicator((modifier as? Modifier) ?: Modifier)
    }
}

/** A centred empty/error message: optional icon, title, message and an action slot below. */
object EmptyState {
    @JvmStatic
    fun message(
        icon: Any?,
        title: String,
        message: String,
        modifier: Any?,
        action: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        Column(
            (modifier as? Modifier) ?: Modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A non-null icon or action must be a composable lambda with no arguments, or the cast
            // throws; null simply leaves that slot out.
            if (icon != null) (icon as @Composable () -> Unit).invoke()
            Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Text(message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            if (action != null) (action as @Composable () -> Unit).invoke()
        }
    }
}
