// Stands for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (short name k0.e):
// f(modifier) = modifier.imePadding(), as the search results column calls it.
package k0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

object e {
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.imePadding()
}
