// Stands for androidx.navigation.compose.NavBackStackEntryProviderKt: a(entry, holder, content, composer, changed) =
// entry.LocalOwnersProvider(holder, content), the content being a lowered composable lambda.
package Z7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object o {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            entry.LocalOwnersProvider(holder) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
