package loading

import androidx.compose.runtime.Composer
import app.ui2.showLoading
import result.Result

/**
 * Restart lambda of the seller screen's summary (app.ui2.showLoading): re-runs it with the same
 * result when its scope recomposes. "changed or 1" sets bit 0 so the re-run never takes the skip path.
 */
class LoadingRestartLambda(
    val changed: Int,
    val kind: Int,
    val result: Result<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        showLoading(result, composer, K0.b_2.E(changed or 1))
    }
}
