// Stand-in for the session-replay SDK's pool node (R8 merged node classes: the int is the merge selector, the flag
// unused by the pool): the pooled value and the next node, as app/ui2/CacheUtils links them.
package app.node

class PoolNode(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    var value: Any? = null
    var next: PoolNode? = null
}
