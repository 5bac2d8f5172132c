/*
 * Measures how far an ellipsized line reaches past the layout edge: left-to-right lines clipped on
 * the left, or right-to-left lines clipped on the right. It returns 0 when the case does not
 * apply. The same file holds a cached arrow icon and a compact hash table. That table keeps its
 * bucket heads in a byte, short or int array made by createHashTable and read only through
 * getTableEntry and setTableEntry. Each entry packs hash bits with a next index counted from one.
 */
package app.ui2

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.H2
import kotlin.math.abs

@JvmField
var cachedKeyboardArrowRight: ImageVector? = null

/**
 * Example: left -20, width 100, ellipsis at x 30, ellipsis glyph 10 wide. The offset is 50 and the
 * total is 60, so the result is 20 + 40 = 60, or 20 + 20 = 40 when centred.
 */
fun Layout.getStartEllipsisOffset(line: Int, paint: Paint): Float {
    val leftCharsWidth = getLineLeft(line)
    if (getEllipsisCount(line) > 0 &&
        getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        leftCharsWidth < 0
    ) {
        // Width from the clipped left edge up to the ellipsis, plus the ellipsis itself
        val lineStart = getLineStart(line)
        val ellipsisOffset = getPrimaryHorizontal(getEllipsisStart(line) + lineStart) - leftCharsWidth
        val ellipsisWidthWithOffset = paint.measureText("\u2026") + ellipsisOffset
        val endOfRightPadding = if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            abs(leftCharsWidth) + (width - ellipsisWidthWithOffset) / 2f
        } else {
            abs(leftCharsWidth) + (width - ellipsisWidthWithOffset)
        }
        return endOfRightPadding
    }
    return 0f
}

/**
 * Example: width 100, line right 120, ellipsis at x 90, glyph 10 wide. The offset is 30 and the
 * total is 40, so the result is -20 - 60 = -80, or -20 - 30 = -50 when centred. Results here can
 * be negative.
 */
fun Layout.getEndEllipsisOffset(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) <= 0) {
        return 0f
    }

    val isRtl = getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
    if (isRtl && width < getLineRight(line)) {
        // Width from the ellipsis start up to the clipped right edge, plus the ellipsis itself
        val lineStart = getLineStart(line)
        val primaryHorizontal = getPrimaryHorizontal(getEllipsisStart(line) + lineStart)
        val ellipsisOffset = getLineRight(line) - primaryHorizontal
        val ellipsisWidthWithOffset = (paint.measureText("\u2026")
                + ellipsisOffset)
        val startOfLeftPadding = if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (width - getLineRight(line)) - (width - ellipsisWidthWithOffset) / 2f
        } else {
            (width - getLineRight(line)) - (width - ellipsisWidthWithOffset)
        }
        return startOfLeftPadding
    }

    return 0f
}

/**
 * The first call builds the 24 by 24 icon and stores it in cachedKeyboardArrowRight. Later calls
 * return that same instance. autoMirror flips the icon in right-to-left layouts.
 */
fun createKeyboardArrowRight(): ImageVector {
    return cachedKeyboardArrowRight ?: ImageVector.Builder(
        "AutoMirrored.Filled.KeyboardArrowRight",
        24.dp,
        24.dp,
        24f,
        24f,
        autoMirror = true
    ).apply {
        addPath(
            pathData = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(8.59f, 16.59f))
                add(PathNode.LineTo(13.17f, 12f))
                add(PathNode.LineTo(8.59f, 7.41f))
                add(PathNode.LineTo(10f, 6f))
                add(PathNode.RelativeLineTo(6f, 6f))
                add(PathNode.RelativeLineTo(-6f, 6f))
                add(PathNode.RelativeLineTo(-1.41f, -1.41f))
                add(PathNode.Close)
            },
            fill = SolidColor(Color.Black)
        )
    }.build().also { cachedKeyboardArrowRight = it }
}

/**
 * Looks up the entry for [key] (and [value], if [values] is given) in a compact hash table,
 * unlinks it from its bucket chain and returns its index, or -1 if it is absent.
 */
fun findTableIndex(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any?,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // Example: mask 7 and hash 43 give bucket 3 and hashMatch 40. Stored next values are the entry
    // index plus one, so 0 marks an empty bucket or the end of a chain.
    val hash = HashUtils.smearedHash(key)
    val tableIndex = hash and mask
    var next = getTableEntry(tableIndex, table) // next index
    if (next == 0) {
        return -1
    }
    val hashPrefixMask = mask.inv()
    val hashMatch = hash and hashPrefixMask
    var last = -1
    while (true) {
        val entryIndex = next - 1
        val entry = entries[entryIndex]
        next = entry and mask
        if ((entry and hashPrefixMask) == hashMatch && ObjectUtils.equal(key, keys[entryIndex]) && (values == null || ObjectUtils.equal(value, values[entryIndex]))) {
            // If the match is the chain head, the bucket slot is rewritten. Otherwise the previous
            // entry's low bits are rewritten and its hash bits are kept.
            if (last == -1) {
                setTableEntry(tableIndex, next, table)
            } else {
                entries[last] = (entries[last] and hashPrefixMask) or (next and mask)
            }
            return entryIndex
        }
        if (next == 0) {
            return -1
        }
        last = entryIndex
    }
}

/**
 * Byte and short slots are read unsigned, so a stored 200 comes back as 200 and not -56.
 */
fun getTableEntry(index: Int, table: Any?): Int = when (table) {
    is ByteArray -> table[index].toInt() and 0xff
    is ShortArray -> table[index].toInt() and 0xffff
    else -> (table as IntArray)[index]
}

/**
 * Sizes up to 256 get a ByteArray, sizes up to 65536 a ShortArray, and larger sizes an IntArray.
 * The size must be a power of two from 2 to 2^30.
 */
fun createHashTable(size: Int): Any {
    require(size >= 2 && size <= 1 shl 30 && Integer.highestOneBit(size) == size) { H2.h(size, "must be power of 2 between 2^1 and 2^30: ") }
    return when {
        size <= 1 shl 8 -> ByteArray(size)
        size <= 1 shl 16 -> ShortArray(size)
        else -> IntArray(size)
    }
}

fun setTableEntry(index: Int, value: Int, table: Any?) {
    when (table) {
        is ByteArray -> table[index] = value.toByte()
        is ShortArray -> table[index] = value.toShort()
        else -> (table as IntArray)[index] = value
    }
}
