/*
 * Reads a product's recyclability and origins lists, using empty lists when either is null, and
 * forwards both with the composer to m0_2.e.
 */
package app.product2

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.m0_2
import app.model2.ProductEntity

object ProductInfoRenderer : Function3<ProductEntity, Composer, Int, Unit> {
    override fun invoke(product: ProductEntity, composer: Composer, changed: Int) {
        val recyclability = product.recyclability ?: emptyList()
        val availableSizes = product.origins ?: emptyList()
        // The incoming changed value is not forwarded; a fixed 72 is passed instead.
        m0_2.e(recyclability, availableSizes, composer, 72)
    }
}
