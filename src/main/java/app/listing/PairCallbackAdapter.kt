package app.listing

/**
 * One-argument callback over a two-argument [target]: the item is passed twice (as the selection
 * and as its group), as the catalogue's category clicks do. [kind] only tells instances apart.
 */
class PairCallbackAdapter(val target: Function2<*, *, *>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?, Any?) -> Any?).invoke(value, value)
    }
}
