// Stand-in for kotlinx.datetime.format's AbstractDateTimeFormatBuilder (short name qf.b), `internal` in
// the served jar and so not nameable (and DateTimeFormatBuilder is sealed, so it can't be extended here):
// the builder kind that app.ui2's formatWith / formatIfZero (both uncalled) hand alternatives and optional
// parts to. f(formats) = appendAlternativeParsingImpl (the last format is the main one),
// b = appendOptionalImpl. No served builder implements it, so those helpers take their "impossible" branch.
package qf

interface b {
    fun f(vararg formats: Function1<*, Unit>)

    fun b(onZero: String, format: Function1<*, Unit>)
}
