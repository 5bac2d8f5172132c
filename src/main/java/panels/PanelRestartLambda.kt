package panels

import androidx.compose.runtime.Composer
import app.navigation2.NavActionHandler
import app.ui2.showSellerPanel
import result.Result

/**
 * Restart lambda of the seller panel (app.ui2.showSellerPanel): re-runs it with the same results
 * and seller-info action. "changed or 1" sets bit 0 so the re-run never takes the skip path.
 */
class PanelRestartLambda(
    val result: Result<*>,
    val result2: Result<*>,
    val onClickSellerInfo: NavActionHandler,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        showSellerPanel(result, result2, onClickSellerInfo, composer, K0.b_2.E(changed or 1))
    }
}
