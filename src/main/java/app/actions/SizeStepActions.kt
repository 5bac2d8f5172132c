package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.sizing.MeasureStep
import app.sizing.OptimalSizeInfosUiState
import app.sizing.copy

// The step actions of the size flow (BraSizeContent): each moves the flow's MeasureStep state.

/** Kind 15 goes on to the next step (the intro's continue); every other kind goes back one step. */
class StateAction(private val kind: Int, private val screenState: MutableState<MeasureStep>) : () -> Unit {
    override fun invoke() {
        val steps = MeasureStep.entries
        val current = screenState.value.ordinal
        screenState.value = if (kind == 15) steps[minOf(current + 1, steps.lastIndex)] else steps[maxOf(current - 1, 0)]
    }
}

/**
 * Confirms the typed birth year (kind 2): the text, or 0 when it is not a number, is stored in a
 * copy of the captured infos, then the flow goes on to the next step.
 */
class OptimalSizeAction(
    private val setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    private val optimalSizeInfos: OptimalSizeInfosUiState,
    private val textState: MutableState<TextFieldValue>,
    private val screenState: MutableState<MeasureStep>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        setOptimalSize(optimalSizeInfos.copy(birthYear = textState.value.text.toIntOrNull() ?: 0))
        StateAction(15, screenState).invoke()
    }
}
