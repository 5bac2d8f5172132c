/*
 * Adds 82 dp of bottom padding after whatever modifier it receives, ignoring no incoming elements.
 */
package ui.appbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ModifierIfThen : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(bottom = 82.dp)
    }
}
