package app.stores

import java.time.DayOfWeek
import java.time.LocalTime

/** The hours a store shows for one day: closed, or one opening range. */
sealed class OpeningHours

/** Closed all day. */
object ClosedHours : OpeningHours()

/** Open from [start] to [end]. */
data class TimeRange(val start: LocalTime, val end: LocalTime) : OpeningHours()

/** One line of the store's week: the day, its hours, whether it is today and open now. */
data class DayOpeningHours(
    val dayOfWeek: DayOfWeek,
    val hours: OpeningHours,
    val isToday: Boolean,
    val isOpen: Boolean,
)
