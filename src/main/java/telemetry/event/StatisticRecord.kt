/*
 * Combines two statistic categories field by field: minimums take the smaller value, maximums the
 * larger, sums add, and both means are averaged equally.
 */
package telemetry.event

import kotlin.math.max
import kotlin.math.min

@Suppress("PropertyName")
infix fun StatisticRecord.Category.combine(other: StatisticRecord.Category?): StatisticRecord.Category {
    // A null or equal category gives back this one unchanged.
    if (other == null || other == this) return this

    return StatisticRecord.Category(
        mean = (this.mean + other.mean) / 2.0,
        min = min(this.min, other.min),
        second_min = min(this.second_min, other.second_min),
        sum = this.sum + other.sum,
        second_mean = (this.second_mean + other.second_mean) / 2.0,
        max = max(this.max, other.max),
        second_max = max(this.second_max, other.second_max)
    )
}
