// Stands for kotlin.sequences.SequencesKt (R8 package cf): f(next, seed) = generateSequence(seed, next);
// c(iterator) = the iterator as a sequence.
package cf

object q_2 {
    @JvmStatic
    fun <T : Any> f(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)

    @JvmStatic
    fun <T> c(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}
