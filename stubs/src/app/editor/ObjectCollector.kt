// Stand-in: the collector of a text link's interactions (foundation's, internal): keeps the focus, hover and press
// interactions still open in held and sets the parent's state flags from them (1 focused, 2 hovered, 4 pressed).
package app.editor

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class ObjectCollector(private val held: MutableObjectList<Any?>, private val parent: InteractionState) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus, is HoverInteraction.Enter, is PressInteraction.Press -> held.add(value)
            is FocusInteraction.Unfocus -> held.remove(value.focus)
            is HoverInteraction.Exit -> held.remove(value.enter)
            is PressInteraction.Release -> held.remove(value.press)
            is PressInteraction.Cancel -> held.remove(value.press)
        }
        var flags = 0
        held.forEach {
            flags = flags or when (it) {
                is FocusInteraction.Focus -> 1
                is HoverInteraction.Enter -> 2
                is PressInteraction.Press -> 4
                else -> 0
            }
        }
        parent.stateFlags.intValue = flags
    }
}
