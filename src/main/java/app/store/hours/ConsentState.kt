package app.store.hours

/**
 * A store's opening status for now: open until a closing time, or its next opening (today,
 * tomorrow, later this week or later), or [NoSchedule] when no opening is found.
 */
sealed class ConsentState

/** No opening window found. */
object NoSchedule : ConsentState()
