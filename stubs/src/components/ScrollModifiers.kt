// Stands for androidx.compose.foundation.ScrollKt under a readable name: verticalScroll(modifier, state) =
// modifier.verticalScroll(state); rememberScrollState(initial, defaults, composer) = rememberScrollState(initial)
// with an explicit Composer (bit 0 of defaults = initial left at 0); ScrollViews and rememberScroll are the names the
// store sheet (app.feature.store.SheetBodyLambda) gives them.
package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias ScrollViews = ScrollModifiers

object ScrollModifiers {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun rememberScrollState(initial: Int, defaults: Int, composer: Composer): ScrollState {
        val start = if (defaults and 1 != 0) 0 else initial
        val body: @Composable () -> ScrollState = { androidx.compose.foundation.rememberScrollState(start) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    @JvmStatic
    fun rememberScroll(initial: Int, defaults: Int, composer: Composer): ScrollState = rememberScrollState(initial, defaults, composer)
}
