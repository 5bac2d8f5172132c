// kotlin.sequences (R8 package cf): f_2(sequence) = the sequence's iterator (TransformingSequence's iterator);
// u_2 = SequencesKt: k(sequence, transform) = map, h(sequence) = the first non-null element, l(sequence) = toList.
package cf

class f_2<T>(sequence: Sequence<T>) : Iterator<T> by sequence.iterator()

object u_2 {
    @JvmStatic
    fun <T, R> k(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    @JvmStatic
    fun <T> h(sequence: Sequence<T>): T? = sequence.firstOrNull { it != null }

    @JvmStatic
    fun <T> l(sequence: Sequence<T>): List<T> = sequence.toList()
}
