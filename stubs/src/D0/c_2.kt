// Stands for a merged lambda class of the navigation host's content (androidx.navigation.compose NavHost):
// kind 17 = the back-stack entry's destination content, drawn in the AnimatedContent scope
// ((entry.destination as ComposeNavigator.Destination).content(scope, entry); content is internal to the
// library, so it is read through its getter); the tree builds no other kind.
package D0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class c_2(val kind: Int, val entry: Any?, val scope: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val backStackEntry = entry as NavBackStackEntry
        val destination = backStackEntry.destination as ComposeNavigator.Destination
        @Suppress("UNCHECKED_CAST")
        val content = destination.javaClass.getMethod("getContent\$navigation_compose").invoke(destination)
            as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
        content(scope as AnimatedContentScope, backStackEntry, composer, 72)
    }
}
