// Stands for kotlinx.datetime.internal.format.parser.ParserStructure (short name uf.s_2), `internal`
// in the served jar: operations run in order, then one of followedBy. A plain holder.
package uf

class s_2(val operations: List<Any>, val followedBy: List<s_2>) {
    override fun toString(): String = "ParserStructure(operations=$operations, followedBy=$followedBy)"
}
