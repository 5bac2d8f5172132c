// Stands for the interaction collectors of foundation's collectIsPressedAsState (kind 0) and
// collectIsFocusedAsState (kind 1), R8-merged: each keeps the interactions still open and writes into the target
// whether any is.
package app.flow.collect

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class MediaCacheGetter(
    private val open: MutableList<Interaction>,
    private val target: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            0 -> when (value) {
                is PressInteraction.Press -> open.add(value)
                is PressInteraction.Release -> open.remove(value.press)
                is PressInteraction.Cancel -> open.remove(value.press)
            }
            else -> when (value) {
                is FocusInteraction.Focus -> open.add(value)
                is FocusInteraction.Unfocus -> open.remove(value.focus)
            }
        }
        target.value = open.isNotEmpty()
    }
}
