package storage

import logging.Logger2

/** Logs a DEBUG line built only when the analytics log level lets DEBUG through. */
internal fun Logger2.Companion.debug(message: () -> String) {
    if (Logger2.logLevel >= logging.LogLevel.DEBUG) {
        Logger2.logChannel.log(logging.LogLevel.DEBUG, message(), null, null)
    }
}
