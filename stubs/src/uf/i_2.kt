// Stands for kotlinx.datetime.internal.format.parser.NumberSpanParserOperation (short name uf.i_2),
// `internal` in the served jar: one span of digits split among its consumers. A plain holder.
package uf

class i_2(val consumers: List<A_2>) {
    override fun toString(): String = "NumberSpan($consumers)"
}
