/*
 * Base for building Typeface objects: subclasses supply createFromResources and
 * createFromFontInfo, while this class loads a font resource through a temporary file and picks
 * the FontInfo closest to a requested style. The fallback loader throws unless a subclass
 * overrides it. A companion parser builds an N0_2 from an optional "viewport" object via
 * EventSink.toViewport, wrapping parse failures in JsonParseException.
 */
package app.ui.screens

import N6.N0_2
import com.datadog.android.rum.model.ErrorEvent.Viewport
import android.content.Context
import app.ui.screens.FontFileUtils.createTempFontFile
import app.ui.screens.FontFileUtils.writeResourceToFile
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.provider.FontsContractCompat.FontInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.concurrent.ConcurrentHashMap

abstract class TypefaceCompatBase {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    abstract fun createFromResources(
        context: Context,
        entry: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        style: Int
    ): Typeface? {
        // The base version throws unconditionally, so only an overriding subclass can return a
        // typeface here.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    // Copies the font resource into a temporary file and loads the typeface from it.
    open fun createFromTempFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val file = createTempFontFile(context)
        // Without a temp file there is nothing to write into, so loading is skipped.
        if (file == null) {
            return null
        }
        val typeface: Typeface?
        try {
            // A failed write yields a null typeface; the file is still deleted at the end.
            typeface = if (!writeResourceToFile(file, resources, id)) {
                null
            } else {
                Typeface.createFromFile(file.getPath())
            }
        } catch (e: RuntimeException) {
            file.delete()
            return null
        } catch (th: Throwable) {
            file.delete()
            throw th
        }
        file.delete()
        return typeface
    }

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface

    // Picks the font closest to the requested weight; an italic mismatch costs one extra point.
    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Style bit 1 requests bold (weight 700, otherwise 400) and bit 2 requests italic.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestDiff = Integer.MAX_VALUE
        val iterator = fonts.iterator()
        while (iterator.hasNext()) {
            val font = iterator.next()
            // Weight distance is doubled so one point of weight outweighs an italic mismatch. For
            // a bold non-italic request, a weight-700 italic font scores 1 and a weight-600
            // upright font scores 200, so the italic one wins.
            val diff = (Math.abs(font.weight - weight) * 2) + (if (font.isItalic == italic) 0 else 1)
            // The strict comparison keeps the earlier font on ties; an empty array returns null.
            if (best == null || bestDiff > diff) {
                best = font
                bestDiff = diff
            }
        }
        return best
    }

    companion object {
        @JvmStatic
        fun parseDisplay(jsonObject: JsonObject): N0_2 {
            try {
                val viewport: Viewport?
                if (jsonObject.get("viewport") != null) {
                    viewport = EventSink.toViewport(jsonObject.get("viewport").getAsJsonObject())
                } else {
                    viewport = null
                }
                return N0_2(viewport)
            } catch (illegalStateException: IllegalStateException) {
                throw JsonParseException(
                    "Unable to parse json into type Display",
                    illegalStateException
                )
            } catch (numberFormatException: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Display", numberFormatException)
            } catch (nullPointerException: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Display", nullPointerException)
            }
        }
    }
}
