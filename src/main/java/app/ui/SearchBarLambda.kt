package app.ui

import actions.ClickAction
import androidx.compose.runtime.Composer
import app.ui2.ValueDecoder

/**
 * Restart lambda of the search header (app.ui2.ValueDecoder.SearchHeader, kind 5, the only kind a file builds):
 * re-runs it with the same click action when its scope recomposes; "changed or 1" sets bit 0 so the re-run never
 * takes the skip path.
 */
class SearchBarLambda(
    val changed: Int,
    val kind: Int,
    val onClickSearch: ClickAction,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        ValueDecoder.SearchHeader(onClickSearch, composer, K0.b_2.E(changed or 1))
    }
}
