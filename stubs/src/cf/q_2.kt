// Stands for kotlin.sequences.SequencesKt (R8 package cf): f(next, seed) = generateSequence(seed, next).
package cf

object q_2 {
    @JvmStatic
    fun <T : Any> f(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
