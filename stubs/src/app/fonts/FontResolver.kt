// Stands for compose ui-text's internal FontFamilyResolverImpl (FontResolver = the public FontFamily.Resolver),
// AndroidFontLoader (ContextFontLoader) and AndroidFontResolveInterceptor (FontWeightInterceptor). Their
// constructors are internal, so FontResolver(loader, interceptor) hands on to the public
// createFontFamilyResolver(context), which builds that same pair for the context.
// FontWeightAdjustmentReader.read = Configuration.fontWeightAdjustment (API 31).
package app.fonts

import android.content.Context
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver

typealias FontResolver = FontFamily.Resolver

class ContextFontLoader(val context: Context)

class FontWeightInterceptor(val fontWeightAdjustment: Int)

object FontWeightAdjustmentReader {
    fun read(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}

fun FontResolver(loader: ContextFontLoader, interceptor: FontWeightInterceptor): FontFamily.Resolver =
    createFontFamilyResolver(loader.context)
