/*
 * Wraps a key with a Long value that is kept in the range 0 to 0xFFFFFFFF, logging a warning
 * whenever the input falls outside it.
 */
package norlavo.vars

internal class NumericCustomVar(
    key: String,
    value: Long
) : MediaCacheGetter(key) {

    /**
     * Out-of-range input is clamped, not rejected: -5 becomes 0 and 0x100000000 becomes
     * 0xFFFFFFFF, while 7 is kept as is.
     */
    val value: Long = when {
        value < MIN_VALUE -> {
            logger.warn("Dynamic Variable value is negative. Dynamic Variable is sent but the value is set to %d", MIN_VALUE)
            MIN_VALUE
        }
        value > MAX_VALUE -> {
            logger.warn(
                "Dynamic Variable value is too big: the current input has a size of %d while the limit is %d. " +
                    "Dynamic Variable is sent but the value truncated",
                value,
                MAX_VALUE
            )
            MAX_VALUE
        }

        else -> value
    }

    private companion object {
        private const val MIN_VALUE = 0L
        private const val MAX_VALUE = 0xFFFFFFFFL
    }
}
