/*
 * Downloads the image at url into a "homepage" folder under the context's cache directory, names
 * the file with HomepageCache's toCacheFileName, and returns that file.
 */
package app.remote

import java.io.File
import java.io.FileOutputStream
import java.net.URL

class HomepageImageDownloader(
    val url: String,
    val host: HomepageCache
) : suspend (kotlinx.coroutines.CoroutineScope) -> File? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): File? {
        return try {
            val input = URL(url).openConnection().getInputStream()
            val fileName = with(HomepageCache) { url.toCacheFileName() }
            val folder = File(host.context.cacheDir.path + File.separator + "homepage")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val image = File(folder, fileName)
            input!!.use { inp ->
                FileOutputStream(image).use { outStream -> inp.copyTo(outStream) }
            }
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
