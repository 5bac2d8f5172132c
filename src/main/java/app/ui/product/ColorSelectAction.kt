package app.ui.product

import app.model2.ColorVariant

/** A colour variant's click: onClick gets the product id of the variant at [index] of [variants]. */
class ColorSelectAction(private val onClick: Function1<*, *>, private val variants: List<*>, private val index: Int, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke((variants[index] as ColorVariant).productId)
    }
}
