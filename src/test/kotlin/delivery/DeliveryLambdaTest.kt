package delivery

import app.model2.SellerEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The seller panel's click: it opens the seller's page through the navigation handler (name, url), only when the seller has one. */
class DeliveryLambdaTest {
    @Test
    fun clickOnSellerOpensItsPageOnlyWhenItHasOne() {
        val opened = mutableListOf<Pair<Any?, Any?>>()
        val handler: (Any, Any?) -> Unit = { name, url -> opened += name to url }
        val onSelect = DeliveryLambda(14, handler)

        onSelect(SellerEntity("Shop A", "https://example.test/shop-a", null))
        onSelect(SellerEntity("Shop B", null, null))

        assertEquals(listOf<Pair<Any?, Any?>>("Shop A" to "https://example.test/shop-a"), opened)
    }
}
