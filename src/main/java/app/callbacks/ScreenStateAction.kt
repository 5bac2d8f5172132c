package app.callbacks

import androidx.compose.runtime.MutableState
import app.sizing.OptimalSizeInfosUiState

/**
 * Back from the gender step of the size flow (kind 9): both states hold the flow's step (an enum
 * constant); each is set to the step before the shown one (the first step stays).
 */
class ScreenStateAction(
    @Suppress("unused") private val optimalSizeInfos: OptimalSizeInfosUiState,
    private val currentScreenState: MutableState<*>,
    private val screenState: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val current = currentScreenState.value as Enum<*>
        val type = current.javaClass.let { if (it.isEnum) it else it.superclass }
        val previous = type.enumConstants[maxOf(current.ordinal - 1, 0)]
        (currentScreenState as MutableState<Any?>).value = previous
        (screenState as MutableState<Any?>).value = previous
    }
}
