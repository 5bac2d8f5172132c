package app.remote

import app.model2.HomePageEntity
import app.model2.HomepageContent
import app.model2.HomepageImageContent
import app.model2.HomepageVideoContent
import app.model2.MediaItem
import app.remote.HomepageCache.Companion.toCacheFileName
import app.ui.ButtonFallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [HomepageImageDownloader] on the IO dispatcher for every media item that has no cached
 * file yet, then deletes cache files that no longer belong to any homepage item.
 */
suspend fun CoroutineScope.cleanupCache(homepage: HomePageEntity, cache: HomepageCache) {
    val contents = homepage.homepageContent

    for (item in contents.map { it.toMediaItem() }) {
        if (cache.getCachedFile(item.url) == null) {
            // Downloads run on the IO dispatcher one at a time, in homepage order.
            withContext(Dispatchers.IO, HomepageImageDownloader(url = item.url, host = cache))
        }
    }

    // Uses the same name mapping as getCachedFile, so files just downloaded are kept.
    val expectedFileNames = contents.map { it.toMediaItem().url.toCacheFileName() }.toSet()
    val cacheDir =
        File(ButtonFallback.joinPath(cache.context.cacheDir.path, File.separator, "homepage"))
    // listFiles returns null for a missing directory; then nothing is deleted.
    val existingFiles = cacheDir.listFiles() ?: return
    for (file in existingFiles) {
        if (file.name !in expectedFileNames) {
            file.delete()
        }
    }
}

/** The media a homepage item shows: the video of a video item, the image of an image item. */
private fun HomepageContent.toMediaItem(): MediaItem = when (this) {
    is HomepageVideoContent -> video
    is HomepageImageContent -> image
}
