/*
 * Exercises MultiPurposeAdapter's schedule logic. resolveSchedule maps an opening window and a
 * moment to an open status. findActiveSchedule derives a status from a store's per-day opening
 * hours and its exceptional closing days.
 */
package app.telemetry

import app.model2.StoreEntity
import app.store.hours.NextOpeningTimeToday
import app.store.hours.NextOpeningTimeTomorrow
import app.store.hours.NoSchedule
import app.store.hours.OpenUntilClosingTime
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The store open status that StoreUseCases.getStoreOpenStatus (MultiPurposeAdapter kind 12) gives. */
class StoreOpenStatusTest {
    /**
     * One 9:00 to 18:00 opening window, shared by the resolveSchedule cases.
     */
    private val window = LocalTime.of(9, 0) to LocalTime.of(18, 0)
    private val today = LocalDate.of(2026, 3, 10)

    /**
     * Builds a store where only the per-day opening hours and the exceptional closing days are
     * set; every other field is empty or null.
     */
    private fun store(closed: List<LocalDate>?, hours: Map<DayOfWeek, Pair<LocalTime, LocalTime>?>?) = StoreEntity(
        id = "s1", name = "Store", addressLines = emptyList(), postalCode = null, locality = null, phone = null,
        country = null, latitude = null, longitude = null, services = null, openingHours = hours,
        exceptionalClosingDays = closed, exceptionalOpeningDays = null, isFavorite = false,
    )

    @Test
    fun openNowGivesTheClosingTime() {
        val now = today.atTime(10, 0)
        // At 10:00 the moment is inside the window, so the status carries the 18:00 closing time.
        assertEquals(OpenUntilClosingTime(LocalTime.of(18, 0)), MultiPurposeAdapter.resolveSchedule(window, now, now))
    }

    @Test
    fun beforeOpeningGivesTodaysOpeningAndAfterClosingGivesNoSchedule() {
        val morning = today.atTime(8, 0)
        assertEquals(NextOpeningTimeToday(LocalTime.of(9, 0)), MultiPurposeAdapter.resolveSchedule(window, morning, morning))
        val evening = today.atTime(20, 0)
        // At 20:00 the window is over and no later opening today exists, so the result is
        // NoSchedule.
        assertEquals(NoSchedule, MultiPurposeAdapter.resolveSchedule(window, evening, evening))
    }

    @Test
    fun aClosingDayIsSkippedForTheNextOpenDay() {
        val allDay = LocalTime.MIN to LocalTime.MAX
        val everyDay = DayOfWeek.entries.associateWith { allDay }
        // The real clock is used because findActiveSchedule is given no time. Every day is open
        // from midnight to the end of the day and only today is closed, so the next opening is
        // tomorrow at LocalTime.MIN.
        val now = LocalDateTime.now()
        val status = MultiPurposeAdapter.findActiveSchedule(MultiPurposeAdapter(12), store(listOf(now.toLocalDate()), everyDay))
        assertEquals(NextOpeningTimeTomorrow(LocalTime.MIN), status)
    }
}
