// Stand-in: the text whose typeface text.TypefaceCallbackAdapter watches (held by app.norlavo.ViewSelectorProvider):
// differs = the given typeface is not the one it shows; setLoaded(false) marks it for another layout.
package display

import android.graphics.Typeface

interface TextContent {
    fun differs(typeface: Typeface?): Boolean
    fun setLoaded(loaded: Boolean)
}
