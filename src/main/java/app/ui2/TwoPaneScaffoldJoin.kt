/*
 * Lets a caller that holds an explicit Composer and changed flags draw TwoPaneScaffold, by
 * wrapping the composable call in a lambda that is invoked with them.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.shop.SwitchingAction
import app.ui.content.NavigateNextHandler
import result.Result

/** ScreenContentWrapper branch 5 (restart call with the Composer and the changed flags): TwoPaneScaffold. */
fun TwoPaneScaffold(domain1: Result<*>, domain2: Result<*>, onNavigateNext: NavigateNextHandler, onNavigateHome: SwitchingAction, composer: Composer, changed: Int) {
    // With four arguments this call reaches the composable overload, not this six-parameter
    // function, so it does not recurse.
    val body: @Composable () -> Unit = { TwoPaneScaffold(domain1, domain2, onNavigateNext, onNavigateHome) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
