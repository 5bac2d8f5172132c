/*
 * A homepage content entry shown with a single image; legalNotice and priceOrDiscount may be null.
 */
package app.model2

data class HomepageImageContent(
        override val title: String,
        override val subTitle: String,
        override val callToAction: CallToAction,
        override val legalNotice: String?,
        override val priceOrDiscount: String?,
        val image : MediaItem
) : HomepageContent()
