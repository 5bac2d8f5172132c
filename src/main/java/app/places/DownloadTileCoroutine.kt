package app.places

import android.graphics.BitmapFactory
import app.model2.StoreEntity
import result.ErrorResult
import result.SuccessResult
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadTile(owner: StoreViewModel, image: StoreEntity, url: String) {
    val id = image.id
    val cacheManager = owner.cacheImageManager
    val state = owner.refreshState
    try {
        // get the cached image, if not null return success with the cached image
        val webCacheLogo = cacheManager.memoryCache[id]
        // A cached bitmap for this id skips the network request; the cache is keyed by image id,
        // not by url.
        if (webCacheLogo != null) {
            state.value = SuccessResult(webCacheLogo)
        } else {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 11; Pixel 4 XL"
                )

                // Connect to our image location
                connection.doInput = true
                // Both branches end by setting state, so a completed call never leaves it unchanged.
                connection.connect()

                // Get the InputStream of the connection
                val input = connection.inputStream

                // Decode the stream into a Bitmap
                val imageBitmap = input.use {
                    BitmapFactory.decodeStream(it)
                }!!

                // Save the bitmap to the local cache manager
                cacheManager.memoryCache.put(id, imageBitmap)

                // Emit success with the converted image
                state.value = SuccessResult(imageBitmap)
            } finally {
                connection.disconnect()
            }
        }
    } catch (e: Exception) {
        // Any Exception, including the one thrown when decoding yields a null bitmap, becomes a
        // Failure and nothing is cached.
        e.printStackTrace()
        state.value = ErrorResult(e, "Unable to download tile store image")
    }
}

/** [downloadTile] as the block the map preview launches. */
class DownloadTileCoroutine(
    private val owner: StoreViewModel,
    private val image: StoreEntity,
    private val url: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = downloadTile(owner, image, url)
}
