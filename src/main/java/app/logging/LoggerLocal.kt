package app.logging

import activity.main.coroutines.LocalLogger

/** The composition local holding the screens' logger (activity.main.coroutines.LocalLogger). */
object LoggerLocal {
    @JvmField val localLogger = LocalLogger
}
