/*
 * Parses a Gson object's "type" array into a Frustration and gives Duration helpers for a Long
 * subtraction whose overflow is caught and handled instead of wrapping.
 */
package app.ui2

import app.model.Frustration
import app.model.FrustrationType
import app.model.value
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.NoSuchElementException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toTimeUnit

/**
 * Each string in "type" must equal some FrustrationType value exactly; an unmatched string raises
 * NoSuchElementException, which the catch blocks below do not wrap.
 */
fun parseFrustrations(jsonObject: JsonObject): Frustration {
    return try {
        val jsonArray = jsonObject.get("type").asJsonArray
        val types = jsonArray.mapTo(ArrayList(jsonArray.size())) {
                jsonElement ->
            val string = jsonElement.asString
            FrustrationType.values().firstOrNull { a -> a.value == string } ?: throw (NoSuchElementException("Array contains no element matching the predicate."))
        }
        Frustration(types)
    } catch (error: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Frustration", error)
    } catch (error: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Frustration", error)
    } catch (error: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Frustration", error)
    }
}

fun signedInfinity(l: Long): Duration {
    // Only the sign matters, and zero maps to positive infinity.
    return if (l < 0L) -Duration.INFINITE else Duration.INFINITE
}

fun saturatedMinus(l: Long, longDuration: Long, d: DurationUnit): Duration {
    val result = l - longDuration
    // The subtraction overflowed when the result's sign differs from the minuend's and the operands' signs differ
    return if (((result xor l) and (result xor longDuration).inv()) < 0L) {
        val timeUnitToUse: DurationUnit = DurationUnit.MILLISECONDS
        // At millisecond or coarser units the wrapped result has the wrong sign, so negating its
        // infinity gives the true direction: Long.MAX_VALUE minus -1 wraps negative, and
        // -(-INFINITE) is +INFINITE.
        if (d >= timeUnitToUse) {
            -signedInfinity(result)
        } else {
            // Split into whole milliseconds and a remainder in the finer unit so neither part overflows
            val unitsPerMilli = d.toTimeUnit().convert(1L, timeUnitToUse.toTimeUnit())
            // Dividing each operand first keeps both differences within Long range before they are
            // combined as Durations.
            val wholeMillis = l / unitsPerMilli - longDuration / unitsPerMilli
            val remainder = l % unitsPerMilli - longDuration % unitsPerMilli
            wholeMillis.toDuration(timeUnitToUse) + remainder.toDuration(d)
        }
    } else {
        result.toDuration(d)
    }
}
