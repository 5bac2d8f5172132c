package app.ui.state

/**
 * Read-only iterator over a delegate: kind 0 yields the children of a
 * [FloatSpec], kind 1 map keys, kind 2 map values and any other kind the
 * delegate's elements unchanged.
 */
class MappedIterator(
    private val delegate: Iterator<*>,
    private val kind: Int,
) : Iterator<Any?> {

    /**
     * Kind 3 yields the delegate's elements unchanged.
     */
    constructor(delegate: Iterator<*>) : this(delegate, 3)

    constructor(group: FloatSpec) : this(group.values.iterator(), 0)

    override fun hasNext(): Boolean = when (kind) {
        0 -> delegate.hasNext()
        1 -> delegate.hasNext()
        2 -> delegate.hasNext()
        else -> delegate.hasNext()
    }

    override fun next(): Any? = when (kind) {
        // Every child must be a SearchViewModel, or next() throws ClassCastException.
        0 -> delegate.next() as SearchViewModel
        // Kinds 1 and 2 require the delegate to yield Map.Entry items.
        1 -> (delegate.next() as Map.Entry<*, *>).key
        2 -> (delegate.next() as Map.Entry<*, *>).value
        else -> delegate.next()
    }
}
