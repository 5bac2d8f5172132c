/*
 * Fetches the homepage from the API and turns each item, in position order, into a video or image
 * entry. It then starts cache cleanup in the given scope and emits the homepage as a success. The
 * cleanup is launched, not awaited, so the emit does not wait for downloads or deletions.
 */
package app.remote

import app.model2.CallToAction
import app.model2.HomePageEntity
import app.model2.HomepageImageContent
import app.model2.HomepageVideoContent
import app.model2.MediaItem
import app.model2.HomepageContent
import app.model2.VideoMedia
import app.dto.HomePageMediaDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.Result
import result.SuccessResult

suspend fun FlowCollector<Result<*>>.loadHomepage(cache: HomepageCache, scope: CoroutineScope) {
    val response = cache.homepageApiService.getHomepage()
    // Uses items first, then values, then an empty list, so a response with neither gives an empty
    // homepage.
    val items = response.items ?: response.values ?: emptyList()
    // Sorted by position before mapping, so entries keep this order in the homepage.
    val sortedItems = items.sortedWith(compareBy { it.position })
    val capacity = sortedItems.size
    val arrayList = ArrayList<HomepageContent>(capacity)
    for (item in sortedItems) {
        val video = item.video
        val callToAction = item.callToAction
        val entry: HomepageContent
        // An item with a video becomes a video entry. Any other item becomes an image entry, even
        // when it has no image.
        if (video != null) {
            val cta = CallToAction(callToAction.url, callToAction.word)
            val description = video.description
            val fallbackImage = video.imageFallBack
            // The fallback image is mapped twice: once inside the video media, where it stays null
            // if absent, and once for the entry itself.
            val videoImage = fallbackImage?.toMediaItem()
            val title = video.title
            val url = video.url
            val videoMedia = VideoMedia(description, title, url, videoImage)
            // Without a fallback image the entry gets a default MediaItem() rather than null.
            val mediaItem = fallbackImage?.toMediaItem() ?: MediaItem()
            entry = HomepageVideoContent(
                title = item.title,
                subTitle = item.subTitle,
                callToAction = cta,
                legalNotice = item.legalNotice,
                priceOrDiscount = item.priceOrDiscount,
                video = videoMedia,
                imageFallBack = mediaItem)
        } else {
            val cta = CallToAction(callToAction.url, callToAction.word)
            val image = item.image
            val mediaItem = image?.toMediaItem() ?: MediaItem()
            entry = HomepageImageContent(
                title = item.title,
                subTitle = item.subTitle,
                callToAction = cta,
                legalNotice = item.legalNotice,
                priceOrDiscount = item.priceOrDiscount,
                image = mediaItem)
        }
        arrayList.add(entry)
    }
    val homepage = HomePageEntity(arrayList)
    // Cleanup downloads missing media and deletes stale files for this homepage.
    scope.launch { cleanupCache(homepage, cache) }
    emit(SuccessResult(homepage))
}

/** The model of a homepage media: its description, title and url. */
private fun HomePageMediaDTO.toMediaItem(): MediaItem = MediaItem(description, title, url)
