// Stand-in for the session-replay SDK's core helpers (core absent): feature flags (none enabled without the core)
// and error logging.
package core

import logging.Logger

object CoreExtensions {
    @JvmStatic
    fun isFeatureEnabled(module: Any?, feature: String): Boolean = false

    @JvmStatic
    fun logError(logger: Logger, message: String, error: Throwable?) {
        logger.error(message, error)
    }
}
