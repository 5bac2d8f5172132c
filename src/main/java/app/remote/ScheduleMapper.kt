package app.remote

import app.model2.StoreEntity
import scoring.StoreRoomModel
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * Converts store schedules between the store table (days numbered Monday 1 to Sunday 7, times as "H:mm" text, dates
 * as epoch milliseconds of a UTC midnight, as ApiModelMapper writes them) and StoreEntity (java.time values).
 */
object ScheduleMapper {

    /** The zone the stored dates are midnights of. */
    class ZoneInfo(val zone: ZoneOffset)

    val zoneInfo: ZoneInfo = ZoneInfo(ZoneOffset.UTC)

    private fun parseTime(text: String): LocalTime =
        LocalTime.of(text.split(":").first().toInt(), text.split(":").last().toInt())

    private fun parseRange(range: Pair<String, String>): Pair<LocalTime, LocalTime> =
        parseTime(range.first) to parseTime(range.second)

    private fun toDate(epochMillis: Long): LocalDate =
        Instant.ofEpochMilli(epochMillis).atOffset(zoneInfo.zone).toLocalDate()

    /** The StoreEntity of a stored store. */
    fun toEntity(store: StoreRoomModel): StoreEntity = StoreEntity(
        id = store.storeId,
        name = store.name,
        addressLines = store.addressLines ?: emptyList(),
        postalCode = store.postalCode,
        locality = store.locality,
        phone = store.phone,
        country = store.country,
        latitude = store.latitude,
        longitude = store.longitude,
        services = store.services,
        openingHours = store.openingHoursByDay?.entries?.associate { (day, hours) ->
            DayOfWeek.of(day.toInt()) to hours?.let(::parseRange)
        },
        exceptionalClosingDays = store.exceptionalClosingDates?.map(::toDate),
        exceptionalOpeningDays = store.exceptionalOpeningDates?.entries?.associate { (date, ranges) ->
            toDate(date) to ranges?.mapNotNull { range -> range?.let(::parseRange) }
        },
        isFavorite = store.isFavorite,
    )
}

/** Opening hours in the form the store table keeps them: "H:mm" text. */
fun Pair<LocalTime, LocalTime>.mapToTimestamp(): Pair<String, String> {
    fun text(time: LocalTime) = "${time.hour}:${time.minute.toString().padStart(2, '0')}"
    return text(first) to text(second)
}
