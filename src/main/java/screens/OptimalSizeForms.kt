/*
 * Both forms end in one OptimalSizeScreen call. OptimalSizeInfosForm adds nothing of its own: it
 * only reorders its arguments, swapping sizeProfile with optimalSizeResult and moving
 * onClickAddToCart, then forwards them with the same composer and changed flags.
 * OptimalSizeResultContent wraps the screen call in a composable lambda and runs it on that
 * composer.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sizing.OptimalSizeInfosUiState
import app.ui2.OptimalSizeScreen
import measurements.SizeProfile
import uistate.UiResult

// The optimal size screen in its two lowered forms (OptimalSizeCallback re-invokes them): both draw
// app.ui2.OptimalSizeScreen, which shows the form while the result is DataEmpty and the result
// otherwise.

fun OptimalSizeInfosForm(
    optimalSize: OptimalSizeInfosUiState,
    profilStatus: UiResult?,
    sizeProfile: SizeProfile?,
    optimalSizeResult: UiResult,
    setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
    onClickAddToCart: () -> Unit,
    saveOptimalSizeInfo: () -> Unit,
    onClickEditProfile: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) = OptimalSizeResultContent(
    optimalSize, profilStatus, optimalSizeResult, sizeProfile, setOptimalSizeInfos,
    saveOptimalSizeInfo, onClickEditProfile, onClickAddToCart, onClose, composer, changed,
)

/**
 * This parameter order matches the OptimalSizeScreen call below. The four () -> Unit callbacks are
 * positional and share one type, so swapping two of them still compiles but wires the wrong
 * action.
 */
fun OptimalSizeResultContent(
    optimalSize: OptimalSizeInfosUiState,
    profilStatus: UiResult?,
    optimalSizeResult: UiResult,
    sizeProfile: SizeProfile?,
    setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
    saveOptimalSizeInfo: () -> Unit,
    onClickEditProfile: () -> Unit,
    onClickAddToCart: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        OptimalSizeScreen(
            optimalSize, profilStatus, optimalSizeResult, sizeProfile, setOptimalSizeInfos,
            saveOptimalSizeInfo, onClickEditProfile, onClickAddToCart, onClose,
        )
    }
    // This cast runs the composable body on the given composer with the caller's changed flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
