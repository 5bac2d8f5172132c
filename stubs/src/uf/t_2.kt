// Stands for kotlinx.datetime.internal.format.parser.PlainStringParserOperation (short name uf.t_2),
// `internal` in the served jar: matches a fixed string. A plain holder.
package uf

class t_2(val string: String) {
    override fun toString(): String = "'$string'"
}
