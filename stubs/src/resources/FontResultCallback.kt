// Stands for androidx.core.content.res.ResourcesCompat.FontCallback with its members under the tree's names:
// onFontFetched = onFontRetrieved, onFontRequestFailed = onFontRetrievalFailed, postFailure = callbackFailAsync
// on the main thread.
package resources

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

abstract class FontResultCallback : ResourcesCompat.FontCallback() {
    abstract fun onFontFetched(typeface: Typeface)
    abstract fun onFontRequestFailed(reason: Int)

    override fun onFontRetrieved(typeface: Typeface) = onFontFetched(typeface)
    override fun onFontRetrievalFailed(reason: Int) = onFontRequestFailed(reason)

    fun postFailure(reason: Int) = callbackFailAsync(reason, null)
}
