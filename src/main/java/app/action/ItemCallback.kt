package app.action

import app.model2.ProductLight

// Ignores its argument and passes the bound item to the callback.
class ItemCallback(val callback: Function1<ProductLight, kotlin.Unit>, val item: ProductLight, val kind: Int) : Function1<ProductLight, kotlin.Unit> {
    override fun invoke(it: ProductLight) {
        callback(item)
    }
}
