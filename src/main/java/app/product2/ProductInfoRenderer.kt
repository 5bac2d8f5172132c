package app.product2

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.m0_2
import app.model2.ProductEntity

object ProductInfoRenderer : Function3<ProductEntity, Composer, Int, Unit> {
    override fun invoke(product: ProductEntity, composer: Composer, changed: Int) {
        // Null lists become empty lists, so m0_2.e never receives null for either argument.
        val defaultSize = product.defaultSize ?: emptyList<Any>()
        val availableSizes = product.origins ?: emptyList()
        m0_2.e(defaultSize, availableSizes, composer, 72)
    }
}
