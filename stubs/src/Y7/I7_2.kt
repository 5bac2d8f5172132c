// Stands for kotlin.time.DurationKt: g(value, unit) = value.toDuration(unit).
package Y7

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object I7_2 {
    @JvmStatic
    fun g(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
