/*
 * Renders one of three screens on the stored controller, chosen by variant. In each case the
 * stored changed flags are passed on with their lowest bit set.
 */
package app.wishlist2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import activity.main.coroutines.MainScaffoldController
import app.ui2.showLoginScreen
import app.ui2.NoAppBarScreen
import app.ui2.WishListLoggedOut

class LoggedOutScreenRenderer(
    private val scope: MainScaffoldController,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        when (variant) {
            0 -> scope.WishListLoggedOut(composer, updateChangedFlags(changed or 1))
            // Variant 1 is the login screen. Any value other than 0 or 1 falls through to the
            // screen without an app bar.
            1 -> scope.showLoginScreen(composer, updateChangedFlags(changed or 1))
            else -> scope.NoAppBarScreen(composer, updateChangedFlags(changed or 1))
        }
    }
}
