package app.scheduling

import java.util.logging.Logger

/** The scheduler's logger (job runs are logged at FINE). */
object SchedulerLogs {
    val logger: Logger = Logger.getLogger(SchedulerLogs::class.java.name)
}
