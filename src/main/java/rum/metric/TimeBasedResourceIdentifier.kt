/*
 * A resource identifier whose instances all hold the same 100 ms threshold, stored as 100,000,000
 * nanoseconds. As a result, any two instances are equal and hash alike.
 */
package rum.metric

import java.util.concurrent.TimeUnit

class TimeBasedResourceIdentifier : ResourceIdentifier {
    private val thresholdNanos = TimeUnit.MILLISECONDS.toNanos(100)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeBasedResourceIdentifier

        return thresholdNanos == other.thresholdNanos
    }

    override fun hashCode(): Int = thresholdNanos.hashCode()
}
