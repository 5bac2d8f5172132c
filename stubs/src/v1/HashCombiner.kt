// Stand-in for an R8-outlined hash step of the session-replay SDK (not in the tree): combine(hash,
// multiplier, value) = (hash + value.hashCode()) * multiplier, one step of a data class's hashCode.
package v1

object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier
}
