/*
 * A homepage content entry with a video, plus a required imageFallBack image alongside the video's
 * own optional fallback.
 */
package app.model2

data class HomepageVideoContent(
        override val title: String,
        override val subTitle: String,
        override val callToAction: CallToAction,
        override val legalNotice: String?,
        override val priceOrDiscount: String?,
        val video: VideoMedia,
        val imageFallBack: MediaItem
) : HomepageContent()
