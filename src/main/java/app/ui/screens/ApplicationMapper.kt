/*
 * Turns a JSON object into a ViewEvent.Application and packs an Int into a Long; the two functions
 * share no state.
 */
package app.ui.screens

import U9.i
import U9.r

object ApplicationMapper {
    /** Packs [i] into the upper 32 bits, with zero in the lower 32 bits. */
    fun packIntPair(i: Int): Long {
        m1.a_2.n
        // toLong sign-extends before the shift, so 3 gives 12884901888 and -1 gives
        // 0xFFFFFFFF00000000.
        return (i.toLong() shl 32) or (0L and 0xffffffffL)
    }

    fun parseApplication(jsonObject: U9.s_2): com.datadog.android.rum.model.ViewEvent.Application {
        return try {
            val id = jsonObject.r("id").i()
            com.datadog.android.rum.model.ViewEvent.Application(id)
        } catch (e: IllegalStateException) {
            // Each of the three failures is rethrown as Gson's JsonParseException with the cause
            // kept.
            throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
        }
    }
}
