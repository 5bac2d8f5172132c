// Stands for kotlinx.datetime.internal.format.parser.ParserKt (short name uf.q_2), `internal` in the
// served jar. a = concat: the structures one after another.
package uf

object q_2 {
    /** Chains the structures: each one's ends are followed by the next one. */
    fun a(structures: List<s_2>): s_2 =
        structures.foldRight(s_2(emptyList(), emptyList())) { head, tail -> append(head, tail) }

    private fun append(head: s_2, tail: s_2): s_2 =
        if (head.followedBy.isEmpty()) {
            if (tail.operations.isEmpty()) s_2(head.operations, tail.followedBy)
            else s_2(head.operations, listOf(tail))
        } else {
            s_2(head.operations, head.followedBy.map { append(it, tail) })
        }
}
