package app.remote

import app.model2.HomePageEntity
import app.remote.HomepageCache.Companion.toCacheFileName
import app.ui.ButtonFallback
import app.ui2.ProductMapperKt2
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

    for (item in contents.map { ProductMapperKt2.toMediaItem(it) }) {
        if (cache.getCachedFile(item.url) == null) {
            // Downloads run on the IO dispatcher one at a time, in homepage order.
            withContext(Dispatchers.IO) {
                HomepageImageDownloader(url = item.url, cache = cache)
            }
        }
    }

    // Uses the same name mapping as getCachedFile, so files just downloaded are kept.
    val expectedFileNames = contents.map { ProductMapperKt2.toMediaItem(it).url.toCacheFileName() }.toSet()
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
