package adapters

/** A callback handed on unchanged (kinds 5 and 18): the argument goes to [function]. */
class FunctionAdapter(private val kind: Int, private val function: Function1<*, *>?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (function as ((Any?) -> Any?)?)?.invoke(value)
}
