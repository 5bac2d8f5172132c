package app.mapper

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * The store DTOs carry calendar days (kotlinx LocalDate) where ApiModelMapper reads instants:
 * a day stands for its midnight in the given zone.
 */
fun LocalDate.toLocalDateTime(zone: TimeZone): LocalDateTime = LocalDateTime(this, LocalTime(0, 0))

/** Epoch milliseconds of the day's UTC midnight, the key ApiModelMapper gives exceptional dates. */
fun LocalDate.toEpochMilliseconds(): Long = atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
