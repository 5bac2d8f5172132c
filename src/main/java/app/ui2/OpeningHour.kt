package app.ui2

/**
 * One day's hours in a store's week: the day's opening window ([app.store.hours.Open]) or a
 * closed day.
 */
abstract class OpeningHour
