/*
 * Size helpers built on coil3 types. resolveDimension turns a dimension into a number or a
 * scale-dependent sentinel. resolveSizeBounds clamps the resolved pair and packs it into one Long.
 * scaleFactor picks a source-to-destination ratio, and parseOsInfo builds an Os model from JSON.
 */
package app.ui.screens

import U9.i
import U9.r
import s4.a
import s4.b
import s4.c

public fun resolveSizeBounds(
        width: Int,
        height: Int,
        size: s4.h_2,
        scale: coil3.size.Scale,
        maxSize: s4.h_2
): Long {
        var resolvedWidth = width
        var resolvedHeight = height
        // Only a size other than s4.h_2.c replaces the given width and height.
        if (size != s4.h_2.c) {
                resolvedWidth = resolveDimension(size.a, scale)
                resolvedHeight = resolveDimension(size.b, scale)
        }
        val maxWidth = maxSize.a
        // The Int.MIN_VALUE and Int.MAX_VALUE sentinels from resolveDimension are never clamped.
        if (maxWidth is s4.a_2 && resolvedWidth != Int.MIN_VALUE && resolvedWidth != Int.MAX_VALUE) {
                val maxWidthPx = maxWidth.a
                if (resolvedWidth > maxWidthPx) {
                        resolvedWidth = maxWidthPx
                }
        }
        val maxHeight = maxSize.b
        if (maxHeight is s4.a_2 && resolvedHeight != Int.MIN_VALUE && resolvedHeight != Int.MAX_VALUE) {
                val maxHeightPx = maxHeight.a
                if (resolvedHeight > maxHeightPx) {
                        resolvedHeight = maxHeightPx
                }
        }
        // Width in the high 32 bits, height in the low 32 bits.
        return (resolvedHeight.toLong() and 0xffffffffL) or (resolvedWidth.toLong() shl 32)
}

public fun scaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: coil3.size.Scale
): Double {
        // Example: source 200x100 to destination 100x100 gives 0.5 and 1.0. Ordinal 0 returns 1.0
        // and ordinal 1 returns 0.5. A zero source size yields infinity or NaN, not an exception.
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale.ordinal) {
                0 -> Math.max(widthPercent, heightPercent)
                1 -> Math.min(widthPercent, heightPercent)
                else -> throw Ie.o(0)
        }
}

public fun parseOsInfo(jsonObject: U9.s_2): com.datadog.android.rum.model.ViewEvent.Os =
        try {
                // Only "build" uses a safe call, so a null there becomes a null build. Each of the
                // three caught exception types is rethrown as a JsonParseException with the
                // original as its cause.
                com.datadog.android.rum.model.ViewEvent.Os(
                        jsonObject.r("name").i(),
                        jsonObject.r("version").i(),
                        jsonObject.r("build")?.i(),
                        jsonObject.r("version_major").i()
                )
        } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
        }

public fun resolveDimension(dimension: coil3.size.Dimension, scale: coil3.size.Scale): Int =
        if (dimension is s4.a_2) {
                dimension.a
        } else {
                when (scale.ordinal) {
                        0 -> Int.MIN_VALUE
                        1 -> Int.MAX_VALUE
                        else -> throw Ie.o(0)
                }
        }
