// Stands for kotlin.time.Duration's static bridges: h(duration, unit) = duration.toLong(unit).
package df

import kotlin.time.Duration
import kotlin.time.DurationUnit

object b_2 {
    @JvmStatic
    fun h(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
