/*
 * Supplies a factory lambda that builds a new Logger2 tagged AutoStartHelper.
 */
package app.norlavo

import logging.Logger2

internal val AutoStartLoggerFactory: () -> Any = {
    Logger2("AutoStartHelper")
}
