/*
 * Turns a store DTO from the API into a StoreRoomModel, reshaping services, weekly hours and
 * exceptional openings and closings into plain lists and maps. toModel drives the flow, using
 * collectNames for service labels and expandDates to turn each closing range into one entry per
 * day. All instant-to-date conversion uses the shared UTC zone, so days begin at UTC midnight.
 */
package app.mapper

import app.dto.ExceptionalClosingDto
import app.dto.OpeningHoursDto
import app.dto.StoreDtoApiModel
import app.dto.StoreServiceDto
import scoring.StoreRoomModel
import java.time.LocalDate
import java.time.LocalTime
import kotlin.reflect.KClass
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

abstract class ApiModelMapper {
    companion object {

        val zone = TimeZone.UTC

        /**
         * Returns the start of each UTC day the range touches, in order: from at 22:00 on day D
         * and to at 01:00 on D+2 gives the midnights of D, D+1 and D+2. A missing bound, or a to
         * date before the from date, gives an empty list.
         */
        fun expandDates(exceptionalClosingDto: ExceptionalClosingDto, type: KClass<*>): List<Any> {

            val fromInstant = exceptionalClosingDto.from ?: return emptyList()
            val toInstant = exceptionalClosingDto.to ?: return emptyList()

            val startLocal = fromInstant.toLocalDateTime(zone).date
            val endLocal = toInstant.toLocalDateTime(zone).date

            // Start of every day from startLocal to endLocal, both included
            val days = mutableListOf<Instant>()
            var current = startLocal
            // Dates are compared, not instants, so the end day is included even when to falls late
            // in it.
            while (current <= endLocal) {
                days.add(LocalDateTime(current, kotlinx.datetime.LocalTime(0, 0, 0, 0)).toInstant(zone))
                current = current.plus(DateTimeUnit.DAY)
            }

            // The LocalDate branch is selected by java.time.LocalDate and yields java.time dates
            return when (type) {
                Long::class -> days.map { it.toEpochMilliseconds() }
                Instant::class -> days.toList()
                LocalDate::class -> days.map { it.toLocalDateTime(zone).date.toJavaLocalDate() }
                else -> throw IllegalArgumentException("Only support Long or Instant type")
            }
        }

        /**
         * Keeps labels in service order, drops unlabelled services and keeps duplicates.
         */
        fun collectNames(services: List<StoreServiceDto>): List<String> =
            services
                .filter { it.label != null }
                .map { it.label!! }


        /**
         * Returns null if either end is missing; hours come from the text before the first colon
         * and minutes from after the last, so "9:05" gives 09:05, while bad numbers throw.
         */
        fun parseTimeRange(hours: OpeningHoursDto): Pair<LocalTime, LocalTime>? {
            val from = hours.from ?: return null
            val to = hours.to ?: return null

            val fh = from.split(":").first().toInt()
            val fm = from.split(":").last().toInt()
            val th = to.split(":").first().toInt()
            val tm = to.split(":").last().toInt()

            return LocalTime.of(fh, fm) to LocalTime.of(th, tm)
        }

        /**
         * Null DTO collections stay null in the model rather than becoming empty; closing ranges
         * become flattened epoch milliseconds of UTC midnights, so overlapping ranges repeat days.
         */
        fun toModel(dto: StoreDtoApiModel): StoreRoomModel {
            val sid = dto.id ?: "0"

            // Services: names
            val serviceNames = dto.services?.let(::collectNames)

            // Usual opening hours by day
            val openingMap = dto.usualOpeningHours
                ?.associate { oh ->
                    oh.day to oh.hours?.let { h ->
                        if (h.from != null && h.to != null)
                            // A day without complete hours maps to null instead of being dropped,
                            // and a repeated day keeps its last entry.
                            h.from to h.to
                        else null
                    }
                }

            // Exceptional closing dates
            val closingDates = dto.exceptionalClosingDays
                ?.map { expandDates(it, Long::class) as List<Long> }?.flatten()

            // Entries without a date are dropped, repeated dates keep the last entry, and an
            // incomplete range becomes null so list positions hold.
            val exceptionalDates = dto.exceptionalOpeningHours
                ?.filter { it.date != null }
                ?.associate { eoh ->
                    eoh.date!!.toEpochMilliseconds() to eoh.hours?.map { h ->
                        if (h.from != null && h.to != null) h.from to h.to else null
                    }

                }

            // isFavorite is always false in models built here.
            return StoreRoomModel(
                latitude = dto.latitude,
                longitude = dto.longitude,
                storeId = sid,
                name = dto.name,
                addressLines = dto.addressLines,
                postalCode = dto.postalCode,
                locality = dto.locality,
                phone = dto.phone,
                country = dto.country,
                services = serviceNames,
                openingHoursByDay = openingMap,
                exceptionalClosingDates = closingDates,
                exceptionalOpeningDates = exceptionalDates,
                isFavorite = false,
            )
        }
    }
}
