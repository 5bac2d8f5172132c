package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.stores.DayOpeningHours
import app.stores.TimeRange
import app.ui.text.LoweredArgs.run
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.store.hours.ConsentState
import app.store.hours.NextOpeningTime
import app.store.hours.NextOpeningTimeInWeek
import app.store.hours.NextOpeningTimeToday
import app.store.hours.NextOpeningTimeTomorrow
import app.store.hours.NoSchedule
import app.store.hours.OpenUntilClosingTime
import app.theme.AppColors
import app.theme.ColorToken
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The store schedule composables and helpers, called through the class name. */
object ScheduleScreens {

    /** Same as lenientFormat: %s placeholders only, surplus arguments appended in brackets. */
    fun formatLenient(template: String, vararg args: Any?): String = lenientFormat(template, *args)

    /**
     * The store's opening status for now in one line: open until a time, its next opening (today,
     * tomorrow, later this week or later), or closed when no opening is found.
     */
    @Composable
    fun renderStatusLabel(consentState: ConsentState, modifier: Modifier = Modifier) {
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        val text = when (consentState) {
            is OpenUntilClosingTime -> stringResource(R.string.store_status_open_until, consentState.time.format(time))
            is NextOpeningTimeToday -> stringResource(R.string.store_status_opens_today, consentState.time.format(time))
            is NextOpeningTimeTomorrow -> stringResource(R.string.store_status_opens_tomorrow, consentState.time.format(time))
            is NextOpeningTimeInWeek -> stringResource(
                R.string.store_status_opens_on,
                consentState.time.format(DateTimeFormatter.ofPattern("EEEE HH:mm")),
            )
            is NextOpeningTime -> stringResource(
                R.string.store_status_opens_on,
                consentState.time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)),
            )
            NoSchedule -> stringResource(R.string.store_status_closed)
            else -> stringResource(R.string.store_status_closed)
        }
        text.renderBody(textColor = ColorToken(AppColors.secondary, AppColors.onSecondary), modifier = modifier)
    }

    /** The store's week (DayOpeningHours): each day with its hours, or closed. */
    @Composable
    fun DaySchedules(items: List<Any?>) {
        items.filterIsInstance<DayOpeningHours>().forEach { day ->
            val hours = (day.hours as? TimeRange)?.let { "${it.start} - ${it.end}" } ?: stringResource(R.string.store_status_closed)
            (day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + hours).renderBody(textColor = ColorToken(AppColors.secondary, AppColors.onSecondary))
        }
    }

    /** [DaySchedules] in its lowered form (ListSectionLambda 0): the composer and change flags last. */
    fun renderDaySchedules(items: List<Any?>, composer: Composer?, changed: Int) = run(composer!!, changed) { DaySchedules(items) }

    /** The store's exceptional dates (ListSectionLambda 1), one line each; lowered form. */
    fun renderDateHeaders(items: List<Any?>, composer: Composer?, changed: Int) = run(composer!!, changed) {
        items.forEach { date ->
            ((date as? LocalDate)?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)) ?: date.toString())
                .renderBody(textColor = ColorToken(AppColors.secondary, AppColors.onSecondary))
        }
    }
}
