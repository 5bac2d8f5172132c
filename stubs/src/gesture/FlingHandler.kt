// Stand-in: the owner of gesture.FlingContinuation's suspended fling (consumed and available velocity, packed);
// the function itself is not in the tree.
package gesture

interface FlingHandler {
    suspend fun fling(consumed: Long, available: Long): Any?
}
