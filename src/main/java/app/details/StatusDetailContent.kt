/*
 * Reads a text from the status object and shows it as a Material3 Text, calling a composable
 * lambda as a (Composer, Int) function with the caller's composer and change flags.
 */
package app.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.shared.FailedStatus
import app.ui.shared.FavoriteStore

/** The status dialog's title (lowered composable, merged [kind] 6): the store's name or the failure's message. */
class StatusDetailContent(private val kind: Int, private val status: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A status that is neither a FavoriteStore nor a FailedStatus gives null, and orEmpty then
        // shows an empty text.
        val text = when (status) {
            is FavoriteStore -> status.storeName
            is FailedStatus -> status.message
            else -> null
        }
        val body: @Composable () -> Unit = { Text(text.orEmpty()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
