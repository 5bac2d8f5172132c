/*
 * Maps a media URL to a file under the homepage folder of the app cache directory and gives back
 * that file only when it already exists.
 */
package app.remote

import android.content.Context
import api.services.HomepageApiService
import app.ui.ButtonFallback
import app.ui3.Logger2
import java.io.File

class HomepageCache(
    val homepageApiService: HomepageApiService,
    val context: Context,
    val logger: Logger2
)
{
    companion object {
        @JvmStatic
        fun String.toCacheFileName(): String =
            this.substringAfter("://").replace("/", "_")
    }

    fun getCachedFile(mediaUrl: String): File? {
        val fileName = mediaUrl.toCacheFileName()
        val cacheDir = File(ButtonFallback.joinPath(context.cacheDir.path, File.separator, "homepage"))
        val file = File(cacheDir, fileName)
        return if (file.exists()) file else null
    }
}
