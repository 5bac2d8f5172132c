/*
 * Turns a stream of store results into opening-hours data for an upstream collector, choosing the
 * mapping by kind. With kind 0 the store becomes a seven-entry week of DayOpeningHours, ordered
 * from the locale's first day of the week. Any other kind emits what
 * MultiPurposeAdapter.findActiveSchedule returns for the store and the getStoreOpenStatus use
 * case. Each incoming value yields exactly one upstream emission.
 */
package app.places

import app.model2.StoreEntity
import app.telemetry.MultiPurposeAdapter
import app.ui2.ThreadAndTimeUtils.isInDateTimeRange
import app.ui2.ThreadAndTimeUtils.toDateTimeRange
import result.SuccessResult
import app.stores.ClosedHours
import app.stores.DayOpeningHours
import app.stores.OpeningHours
import app.stores.TimeRange
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class OpeningHoursFlow(
    private val upstream: FlowCollector<Any?>,
    private val owner: StoreViewModel,
    private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a SuccessResult holding a non-null store; anything else throws
                // from the cast or the !!, inside emit.
                val item = value as SuccessResult<StoreEntity>
                val data = item.value!!

                val daysOfWeek = DayOfWeek.entries

                val currentDate = LocalDateTime.now()
                val today = currentDate.toLocalDate()
                val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                // Rotation example: a Sunday-first locale gives index 6, so the list becomes
                // SUNDAY followed by MONDAY through SATURDAY.
                val dayIndex = daysOfWeek.indexOf(firstDayOfWeek)
                // Week starting at the locale's first day
                val daysOfWeekList = daysOfWeek.subList(dayIndex, daysOfWeek.size) + daysOfWeek.subList(0, dayIndex)

                // with(day) moves today within its Monday-to-Sunday week. Each date therefore
                // stays in the current ISO week, whatever order the list gives.
                val weekDates = daysOfWeekList.map { day ->
                    today.with(day)
                }

                val openingHours = weekDates.map { date ->
                    val openingHoursList = data.openingHours?.get(date.dayOfWeek)
                    var hours: OpeningHours = ClosedHours
                    // Precedence is: an exceptional closing date means closed, then the first
                    // range of a non-empty exceptional opening list, then the regular weekday
                    // hours, else closed. A null closing-day set counts as not closed because only
                    // == true matches.
                    val isExceptionalDay = data.exceptionalClosingDays?.contains(date)
                    val isExceptionalOpeningDays = data.exceptionalOpeningDays
                    val isOpen = when {
                        isExceptionalDay == true -> {
                            false
                        }

                        isExceptionalOpeningDays != null &&
                            isExceptionalOpeningDays.containsKey(date) &&
                            !isExceptionalOpeningDays.getValue(date).isNullOrEmpty() -> {
                            val exceptionalStoreOpeningHoursItemTimeRange =
                                isExceptionalOpeningDays.getValue(date)?.firstOrNull()
                            if (exceptionalStoreOpeningHoursItemTimeRange != null) {
                                hours = TimeRange(
                                    exceptionalStoreOpeningHoursItemTimeRange.first,
                                    exceptionalStoreOpeningHoursItemTimeRange.second
                                )
                                // isOpen is true only when the current moment falls inside the
                                // range placed on this date, so other days of the week normally
                                // report false.
                                exceptionalStoreOpeningHoursItemTimeRange.toDateTimeRange(date)
                                    .isInDateTimeRange(currentDate)
                            } else {
                                false
                            }
                        }

                        openingHoursList != null -> {
                            // The regular hours are shown even when the store is currently closed;
                            // only isOpen depends on the time.
                            hours = TimeRange(openingHoursList.first, openingHoursList.second)
                            openingHoursList.toDateTimeRange(date).isInDateTimeRange(currentDate)
                        }

                        else -> {
                            false
                        }
                    }
                    DayOpeningHours(
                        dayOfWeek = date.dayOfWeek,
                        hours = hours,
                        isToday = date.dayOfWeek == today.dayOfWeek,
                        isOpen = isOpen,
                    )
                }

                upstream.emit(value = openingHours)
            }

            else -> {
                // The store is unwrapped here too, so the same SuccessResult precondition applies.
                upstream.emit(
                    MultiPurposeAdapter.findActiveSchedule(owner.storeUsecases.getStoreOpenStatus, (value as SuccessResult<StoreEntity>).value!!)
                )
            }
        }
    }
}
