@file:Suppress("UNCHECKED_CAST")

package header

/** An action of the product header (e.g. the reference copied): hands its value on to the wrapped callback. */
class HeaderLambda(@JvmField val kind: Int, @JvmField val target: Function1<*, *>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (target as Function1<Any?, Any?>).invoke(p1)
    }
}
