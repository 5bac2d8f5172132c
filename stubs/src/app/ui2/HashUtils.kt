// Stands for an R8 outline class (static helpers R8 merged here; not a library API):
// addLongHash(hash, multiplier, value) = (hash + value.hashCode()) * multiplier, one step of a data class's hashCode;
// intToString = Integer.toString; format = String.format(locale, fmt, first n args); smearedHash = the
// Murmur3-style hash spread of hash tables (0 for null); restoreCanvas = end of a scaled draw (canvas.restore,
// size put back); bind(type, value) = a one-entry annotation property map (a FieldDescriptor builder's withProperty),
// wrap(value, tag) = that value under a field tag, register(properties) = the properties' unmodifiable copy (build).
package app.ui2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import java.util.Locale

object HashUtils {
    @JvmStatic
    fun addLongHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun intToString(value: Int): String = value.toString()

    @JvmStatic
    fun format(args: Array<Any>, count: Int, locale: Locale, format: String, label: String): String =
        String.format(locale, format, *args.copyOf(count))

    @JvmStatic
    fun smearedHash(key: Any?): Int = 0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15)

    @JvmStatic
    fun restoreCanvas(drawContext: DrawContext, previousSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }

    @JvmStatic
    fun bind(type: Class<*>, value: Any): Map<Class<*>, Any> = hashMapOf(type to value)

    @JvmStatic
    fun wrap(value: Any, tag: Int): Any = Pair(tag, value)

    @JvmStatic
    fun register(properties: Map<Class<*>, Any>): Map<Class<*>, Any> = java.util.Collections.unmodifiableMap(HashMap(properties))
}
