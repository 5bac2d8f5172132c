/*
 * Reads a Crash from a JSON count field, and calls the account service with a new random UUID
 * string on each call.
 */
package app.ui2

import com.datadog.android.rum.model.ViewEvent.Crash
import api.services.AccountApiService
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.UUID

object CrashReports {
    fun parseCrash(jsonObject: JsonObject): Crash {
        // A missing count, or one that can't be read as a long, is rethrown as JsonParseException
        // with the original cause; other exceptions pass through.
        try {
            val v = jsonObject.get("count").asLong
            return Crash(v)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Crash", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Crash", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Crash", e)
        }
    }


    suspend fun AccountApiService.logWithNewId(
        s: String? = null,
    ): Any? {
        return getAccount(s, UUID.randomUUID().toString())
    }
}
