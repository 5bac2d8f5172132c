/*
 * A ConsentState case that holds the next opening as a full date-time.
 */
package app.store.hours

import java.time.LocalDateTime

data class NextOpeningTime(
    val time: LocalDateTime
) : ConsentState()
