/*
 * Sends named events to the Batch SDK profile. Each event's attributes come from an optional
 * label, product, price and extra key/value pairs. Nothing is sent while trackingEnabled is false.
 * privacyRepository is exposed so TrackingStartCollector can combine its consent flows and pass
 * the results back to this tracker.
 */
package app.remote

import app.analytics.BatchTrackingRepository
import app.model2.PriceEntity
import app.model2.ProductLight
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import java.net.URI

class BatchEventTracker(val privacyRepository: PrivacyRepository) : BatchTrackingRepository {

    /**
     * Starts false, so every trackBatchEvent call is dropped until some other code sets it to
     * true.
     */
    var trackingEnabled = false

    override fun trackBatchEvent(
        name: String,
        label: String?,
        product: ProductLight?,
        price: PriceEntity?,
        list: List<Pair<String, String>>?
    ) {
        if (trackingEnabled) {
            val attributes = BatchEventAttributes()

            label?.let {
                attributes.put("\$label", it)
            }

            product?.let {
                attributes.put("product_name", it.label)
                // Join the available analytics labels with '_' into a lowercase tag without spaces
                val analytics = it.analytics
                // For example, the labels "Home Decor" and "Lamps" with no sub-family join to
                // "Home Decor_Lamps", which becomes "home_decor_lamps".
                val productCategory = listOfNotNull(
                    analytics?.universeLabel,
                    analytics?.familyLabel,
                    analytics?.subFamilyLabel
                ).joinToString("_")
                    .lowercase()
                    .replace(" ", "_")
                // The tag is skipped when there are no analytics or all three labels are null,
                // because the joined string is then empty.
                if (productCategory.isNotEmpty()) {
                    attributes.put("product_category", productCategory)
                }
                attributes.put("product_id", it.id)
                // The price is read only inside the product block, so a price passed without a
                // product is never logged.
                price?.let {
                    // For example, price 20 with discount 15 logs 15.0, while a discount of 20 or
                    // null logs 20.0.
                    val priceToLog =
                        it.discountPrice
                            ?.takeIf { discountPrice -> discountPrice != it.price }
                            ?: it.price
                    attributes.put("price", priceToLog.toFloat())
                }
                product.mainColorImageUrls.firstOrNull()?.let { imageUrl ->
                    attributes.put("product_image", URI(imageUrl))
                }
            }

            // Each extra pair is put as a string attribute after the attributes built above.
            list?.let {
                it.mapNotNull {
                    attributes.put(it.first, it.second)
                }
            }
            Batch.Profile.trackEvent(name, attributes)
        }
    }

}
