package images

import android.graphics.Bitmap
import android.util.LruCache

/** The images downloaded for stores (map tiles), kept in memory and keyed by store id. */
class CacheImageManager(maxEntries: Int = 20) {
    val memoryCache: LruCache<String, Bitmap> = LruCache(maxEntries)
}
