package app.callbacks

/**
 * One-argument callback remembered around [target]: the argument is handed on unchanged. [kind]
 * only tells the remembered instances apart.
 */
class CallbackAdapter(val kind: Int, val target: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
