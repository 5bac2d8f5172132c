/*
 * Binds a stored index to a one-argument callback. Variant 0 passes the index as a Double, and
 * every other variant passes it as an Int.
 */
package app.gradient

class IndexedCallback(
    private val callback: (Any?) -> Unit,
    private val index: Int,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> callback(index.toDouble())
            1 -> callback(index)
            2 -> callback(index)
            else -> callback(index)
        }
    }
}
