package app.ui.screen

import androidx.compose.runtime.Composer
import app.ui2.showTitle

/**
 * Restart lambda of the seller screen's title (app.ui2.showTitle): re-runs it with the same title
 * when its scope recomposes. "changed or 1" sets bit 0 so the re-run never takes the skip path.
 */
class TitleRestartLambda(
    val title: String,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        showTitle(title, composer, K0.b_2.E(changed or 1))
    }
}
