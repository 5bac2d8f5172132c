/*
 * A ConsentState case that holds a LocalDateTime for an opening within the week.
 */
package app.store.hours

import java.time.LocalDateTime

data class NextOpeningTimeInWeek(
    val time: LocalDateTime
) : ConsentState()
