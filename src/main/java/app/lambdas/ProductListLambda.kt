package app.lambdas

import app.model2.ProductLight

/** Kind 3: whether [product] is in [items] (a wish-list card's heart), matched by code as the card's toggle matches it. */
class ProductListLambda(@JvmField val kind: Int, private val items: List<*>, private val product: ProductLight) : () -> Boolean {
    override fun invoke(): Boolean = items.any { (it as ProductLight).code == product.code }
}
