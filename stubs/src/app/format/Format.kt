// Stand-ins for kotlinx-datetime's format builder internals (AbstractDateTimeFormat.actualFormat,
// AbstractDateTimeFormatBuilder.actualBuilder.add), which are `internal` in the served jar and so
// can't be named from Kotlin. Only what app.ui2.parseFormat calls: a format, the builder it adds
// to, and the kind of format whose structure is added.
package app.format

interface Format

/** A format backed by a structure that can be appended to another builder. */
open class TextFormat(val actualFormat: Any?) : Format

/** The builder that collects format structures. */
open class FormatSink {
    val structures = mutableListOf<Any?>()
    fun addFormat(structure: Any?) {
        structures += structure
    }
}
