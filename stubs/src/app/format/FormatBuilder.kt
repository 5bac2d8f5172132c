// Stands for kotlinx-datetime's AbstractDateTimeFormatBuilder (internal in the served jar) as the tree's builder
// helpers (app/ui2/MotionEasingUtils) call it: collector() = its actualBuilder, the structures added so far;
// createEmpty() = a new empty builder of the same kind.
package app.format

import app.format.structure.FormatStructure

interface FormatBuilder {
    fun collector(): FormatCollector
    fun createEmpty(): FormatBuilder
}

/** Stands for kotlinx-datetime's AppendableFormatStructure: the structures in the order added. */
class FormatCollector {
    val formats = mutableListOf<FormatStructure>()

    fun add(format: FormatStructure) {
        formats += format
    }
}
