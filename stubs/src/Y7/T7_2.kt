// Stands for androidx.compose.foundation.ScrollKt: b(changed, default, composer) = rememberScrollState(0)
// (the constant initial value trimmed), c(modifier, state) = Modifier.verticalScroll(state).
package Y7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object T7_2 {
    @JvmStatic
    fun b(changed: Int, defaults: Int, composer: Composer): ScrollState {
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    private val remember: @Composable () -> ScrollState = { rememberScrollState(0) }

    @JvmStatic
    fun c(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
