/*
 * An OpeningHour case that pairs an opening time of day with a closing one.
 */
package app.store.hours

import app.ui2.OpeningHour

import java.time.LocalTime

data class Open(
    val openTime: LocalTime,
    val closeTime: LocalTime
) : OpeningHour()
