/*
 * Groups formatting helpers for dates, day names and times, a parser that wraps JSON errors, and
 * composable string-resource lookups that read the current Context.
 */
package app.ui2

import U9.i
import U9.r
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object FormatUtils {
    /**
     * Format a date to a custom format (e.g., "dd/MM/yyyy", "yyyy-MM-dd", etc.)
     * @param pattern Custom date format pattern
     * @return Formatted date string
     */
    fun LocalDate.formatDate(pattern: String): String {
        // A new formatter is built on each call, and an invalid pattern makes ofPattern throw
        // IllegalArgumentException.
        return this.format(DateTimeFormatter.ofPattern(pattern))
    }

    fun DayOfWeek.getDayName(): String {
        // Uses the full name in the default locale, so MONDAY becomes "Monday" under an English
        // locale.
        return this.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }

    /**
     * Format a time to 24-hour format (HH'h'mm)
     * @return Formatted time string
     */
    fun LocalTime.formatTime(): String {
        // The quoted h is a literal, so 9:05 becomes "09h05".
        val timeFormatter = DateTimeFormatter.ofPattern("HH'h'mm")
        return this.format(timeFormatter)
    }

    fun parseView(jsonObject: U9.s_2): com.datadog.android.telemetry.model.TelemetryErrorEvent.View {
        // Only these three exception types are wrapped into JsonParseException with the same
        // message; any other exception propagates unchanged.
        try {
            val id = jsonObject.r("id").i()
            return com.datadog.android.telemetry.model.TelemetryErrorEvent.View(id)
        } catch (e: IllegalStateException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
        } catch (e: NumberFormatException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
        } catch (e: NullPointerException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
        }
    }

    @Composable
    fun getStringResource(@StringRes id: Int): String {
        // Reads the Context from the composition, so it must be called from composable code.
        // Unlike the variant with arguments, it is not marked ReadOnlyComposable.
        val context = LocalContext.current
        return context.getString(id)
    }

    @Composable
    @ReadOnlyComposable
    fun getStringResourceWithArgs(@StringRes id: Int, vararg args: Any): String {
        val context = LocalContext.current
        // The args are spread into the resource's format placeholders.
        return context.getString(id, *args)
    }
}
