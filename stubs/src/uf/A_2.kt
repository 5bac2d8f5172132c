// Stands for kotlinx.datetime.internal.format.parser.UnsignedIntConsumer (short name uf.A_2),
// `internal` in the served jar: min..max digits written to setter. A plain holder.
package uf

class A_2(
    val minLength: Int?,
    val maxLength: Int?,
    val setter: a_2,
    val name: String,
    val multiplyByMinus1: Boolean = false,
) {
    override fun toString(): String = "UnsignedInt($name, $minLength..$maxLength)"
}
