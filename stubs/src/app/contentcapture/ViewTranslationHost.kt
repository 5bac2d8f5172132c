// Stands for the translation side of compose-ui's internal AndroidContentCaptureManager: the current semantics
// nodes by id (its currentSemanticsNodes map of SemanticsNodeWithAdjustedBounds). Those types are internal to the
// library, so this is an interface over the public SemanticsNode.
package app.contentcapture

import androidx.compose.ui.semantics.SemanticsNode

interface ViewTranslationHost {
    fun semanticsNodes(): Map<Int, SemanticsNodeHolder>
}

/** A node of the map, as the library's SemanticsNodeWithAdjustedBounds exposes it. */
class SemanticsNodeHolder(val semanticsNode: SemanticsNode)
