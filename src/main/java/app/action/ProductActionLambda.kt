package app.action

/**
 * A product's callback as the wish list's grid hands it on (kind 2): invoke() calls [callback] with
 * [product] and gives its answer (a card's click; in the product overlay's app bar, whether the product
 * is in the wish list, as ProductResultLambda).
 */
@Suppress("UNCHECKED_CAST")
class ProductActionLambda(private val callback: Function1<*, *>, private val product: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (callback as (Any?) -> Any?)(product)
}
