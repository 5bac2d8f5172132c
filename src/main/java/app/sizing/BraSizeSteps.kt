package app.sizing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.ui.screens.OptimalSizeResultContent
import app.ui.screens.ResultScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import result.Result

/**
 * Stores one choice of a size flow step in a copy of the captured infos. Kind chooses the field:
 * 0 belly shape, 1 hip shape, 2 gender (by name; an unknown or null name clears the field),
 * 3 height, 4 weight, 5 loosening.
 */
class OptimalSizeChoice(
    private val setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    private val optimalSizeInfos: OptimalSizeInfosUiState,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val name = value as? String
        setOptimalSize(
            when (kind) {
                0 -> optimalSizeInfos.copy(bellyShape = BellyShape.values().firstOrNull { it.name == name })
                1 -> optimalSizeInfos.copy(hipShape = BraColorEnum.values().firstOrNull { it.name == name })
                2 -> optimalSizeInfos.copy(gender = Gender.values().firstOrNull { it.name == name })
                3 -> optimalSizeInfos.copy(height = value as Int)
                4 -> optimalSizeInfos.copy(weight = value as Int)
                else -> optimalSizeInfos.copy(loosening = BraSizeEnum.values().firstOrNull { it.name == name })
            },
        )
    }
}

/** Moves the focus to the birth year field when the step is shown. */
class RequestFocusEffect(
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.requestFocus()
    }
}

/** Runs onShown once when the result step is shown. */
class InvokeOnStartEffect(
    private val onShown: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onShown()
    }
}

/**
 * The result step of the size flow, lowered: OptimalSizeResultContent with the profile's result
 * (bandState) and the size result (cupState); noSelection disables adding to the cart.
 */
fun ResultScreens.showSizeResults(
    modifier: Modifier?,
    bandState: Result<*>,
    cupState: Result<*>,
    noSelection: Boolean,
    onBandSelected: () -> Unit,
    onCupSelected: () -> Unit,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        OptimalSizeResultContent(modifier, bandState, cupState, noSelection, onBandSelected, onCupSelected, onBackPressed)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
