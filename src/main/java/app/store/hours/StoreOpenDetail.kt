/*
 * One weekday's opening hours, with flags for whether that day is today and is open.
 */
package app.store.hours

import app.ui2.OpeningHour

import java.time.DayOfWeek

data class StoreOpenDetail(
    val dayOfWeek: DayOfWeek,
    val openingHour: OpeningHour,
    val isToday: Boolean,
    val isOpen: Boolean
)
