// Stands for kotlin.collections.MapsKt.mapCapacity (internal in the stdlib): a HashMap capacity for n entries.
package collections

object W_2 {
    @JvmStatic
    fun a(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
