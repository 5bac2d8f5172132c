package app.remote

import app.model2.CallToAction
import app.model2.HomePageEntity
import app.model2.HomepageImageContent
import app.model2.HomepageVideoContent
import app.model2.MediaItem
import app.model2.ProductEntry
import app.model2.VideoMedia
import app.rum.ItemFilter
import app.ui2.TextRangeUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.Result
import result.SuccessResult

suspend fun FlowCollector<Result<*>>.loadHomepage(cache: HomepageCache, scope: CoroutineScope) {
    val response = cache.homepageApiService.getHomepage()
    // A null `items` falls back to `values`; if both are null the homepage is built empty rather
    // than failing.
    val items = response.items ?: response.values ?: emptyList()
    // Sorting happens before mapping, so entries keep this order in the homepage.
    val sortedItems = items.sortedWith(ItemFilter(10))
    val capacity = sortedItems.size
    val arrayList = ArrayList<ProductEntry>(capacity)
    for (item in sortedItems) {
        val video = item.video
        val callToAction = item.callToAction
        val entry: ProductEntry
        if (video != null) {
            val cta = CallToAction(callToAction.url, callToAction.word)
            val description = video.description
            val fallbackImage = video.imageFallBack
            val videoImage = if (fallbackImage != null) TextRangeUtils2.toModel(fallbackImage) else null
            val title = video.title
            val url = video.url
            val videoMedia = VideoMedia(description, title, url, videoImage)
            // A video item's still image comes from the video's fallback image; without one an
            // empty MediaItem is used, so mediaItem is never null.
            val mediaItem = if (fallbackImage != null) TextRangeUtils2.toModel(fallbackImage) else MediaItem()
            entry = HomepageVideoContent(
                title = item.title,
                subTitle = item.subTitle,
                callToAction = cta,
                legalNotice = item.legalNotice,
                priceOrDiscount = item.priceOrDiscount,
                videoMedia = videoMedia,
                mediaItem = mediaItem)
        } else {
            val cta = CallToAction(callToAction.url, callToAction.word)
            val image = item.image
            val mediaItem = if (image != null) TextRangeUtils2.toModel(image) else MediaItem()
            entry = HomepageImageContent(
                title = item.title,
                subTitle = item.subTitle,
                callToAction = cta,
                legalNotice = item.legalNotice,
                priceOrDiscount = item.priceOrDiscount,
                mediaItem = mediaItem)
        }
        arrayList.add(entry)
    }
    val homepage = HomePageEntity(arrayList)
    // Launched in the caller's scope, so emitting the result does not wait for downloads or file
    // deletion.
    scope.launch { cleanupCache(homepage, cache) }
    emit(SuccessResult(homepage))
}
