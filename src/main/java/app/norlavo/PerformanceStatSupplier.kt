package app.norlavo

import logging.Logger

/**
 * Each call builds a new Logger, and none is cached.
 */
object PerformanceStatSupplier : () -> Logger {
    override fun invoke(): Logger = Logger("PerformanceDataProviderStat")
}
