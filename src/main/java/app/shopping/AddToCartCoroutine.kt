/*
 * Reports one add-to-cart action to four tracking sinks in a fixed order: CA ecommerce, Batch,
 * DataDog, then AppsFlyer. Each call runs only after the previous one returns, so an exception
 * from an earlier sink skips the later ones.
 */
package app.shopping

import app.model2.PageInfos
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.remote.BatchEventTracker
import app.ui2.ViewMappers.toModel
import com.appsflyer.AppsFlyerLib

suspend fun AddToCartCoroutine(
    tracker: TrackingViewModel,
    productInfo: ProductEntity,
    sourceInfo: SizeVariant,
    cartInfo: PriceEntity,
) {
    // CA ecommerce: add to cart
    val pageInfo = PageInfos.pageInfoForProduct(productInfo)
    // The page info comes from the product alone, while the variant and price are passed to CA
    // unchanged.
    tracker.caTrackingRepository.sendAddToCart(pageInfo, productInfo, sourceInfo, cartInfo)

    // CA batch: add to cart
    (tracker.batchTrackingRepository as BatchEventTracker).trackBatchEvent("add_to_cart",
        null,
        productInfo.toModel(),
        cartInfo,
        null,
        )

    // DataDog: add to cart
    tracker.dataDogTrackingRepository.trackClick("AddToCart")

    // AppsFlyer: add to cart
    AppsFlyerLib.getInstance().logEvent(tracker.appsFlyerRepository.context,
        "af_add_to_cart",
        mapOf<String?, Any?>("af_content_id" to productInfo.code))
}
