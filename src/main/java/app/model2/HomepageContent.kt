package app.model2

/** A homepage block: an image or a video with its texts and call to action. */
sealed class HomepageContent {
    abstract val title: String
    abstract val subTitle: String
    abstract val callToAction: CallToAction
    abstract val legalNotice: String?
    abstract val priceOrDiscount: String?
}
