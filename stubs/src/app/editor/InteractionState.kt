// Stand-in: foundation's interaction observer of a text link (internal there): the link's interaction source and
// its state flags, set by app.editor.ObjectCollector from the interactions still held (1 focused, 2 hovered,
// 4 pressed).
package app.editor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class InteractionState(@JvmField val interactionSource: MutableInteractionSource) {
    @JvmField val stateFlags: MutableIntState = mutableIntStateOf(0)
}

/** The source's interactions, under their R8 name. */
val MutableInteractionSource.a get() = interactions
