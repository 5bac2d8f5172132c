package unnamed

import androidx.compose.runtime.Composer
import app.navigation2.NavActionHandler
import app.navigation2.NavigationThunk
import app.ui2.sellerScreen
import androidx.compose.animation.AnimatedContentScope

/**
 * Restart lambda of the seller screen (app.ui2.sellerScreen): re-runs it on the same scope with
 * the same arguments. "changed or 1" sets bit 0 so the re-run never takes the skip path.
 */
class ScreenRestartLambda(
    val scope: AnimatedContentScope,
    val expanded: Boolean,
    val onClickBack: NavigationThunk,
    val onClickSellerInfo: NavActionHandler,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        scope.sellerScreen(expanded, onClickBack, onClickSellerInfo, composer, K0.b_2.E(changed or 1))
    }
}
