/*
 * Supplies a factory lambda that builds a new Logger2 tagged PerformanceAgent.
 */
package app.norlavo

import logging.Logger2

internal val PerformanceLoggerFactory: () -> Any = { Logger2("PerformanceAgent") }
