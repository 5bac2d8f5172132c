// Stands for androidx.core.content.res.ResourcesCompat's font loading (its loadFont is private, R8 dropped the
// handler argument): a cached-only request reads the font cache (getCachedFont), any other loads the font
// (getFont, delivering to the callback when one is given).
package resources

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object SessionUtils {
    @JvmStatic
    fun loadFont(
        context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback?,
        requestFromLayoutInflator: Boolean, cachedOnly: Boolean,
    ): Typeface? =
        if (cachedOnly) ResourcesCompat.getCachedFont(context, id) else ResourcesCompat.getFont(context, id, value, style, callback)
}
