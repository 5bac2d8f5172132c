@file:Suppress("UNCHECKED_CAST")

package delivery

import app.model2.SellerEntity

/** A click on the seller: opens the seller's page (name, url) through the handler; no page, nothing. */
class DeliveryLambda(@JvmField val kind: Int, @JvmField val handler: Function2<*, *, *>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val seller = p1 as? SellerEntity ?: return
        val url = seller.pageUrl ?: return
        (handler as Function2<Any?, Any?, Any?>).invoke(seller.name, url)
    }
}
