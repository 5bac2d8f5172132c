package app.loghelpers

import app.ui3.Logger2

/** Logging helpers shared by the SDK start handlers. */
object LogHelpers {
    /** Logs [throwable] as an error, with an optional message and tag. */
    fun logException(logger: Logger2, throwable: Throwable, message: String? = null, tag: String? = null) {
        logger.logError(message, tag, throwable)
    }
}
