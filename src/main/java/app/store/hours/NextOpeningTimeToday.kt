/*
 * A ConsentState case that holds only a time of day, with no date, for today.
 */
package app.store.hours

import java.time.LocalTime

data class NextOpeningTimeToday(
    val time: LocalTime
) : ConsentState()
