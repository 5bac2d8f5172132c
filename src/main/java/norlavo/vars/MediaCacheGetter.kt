package norlavo.vars

import logging.Logger2

/**
 * The stand-in for the session-replay SDK's dynamic variable base class (missing from the decompiled tree; the name is the
 * renamer's): key = the variable's key, logger = where its checks warn.
 */
open class MediaCacheGetter(@JvmField val key: String) {
    protected val logger = Log()

    class Log {
        private val logger = Logger2("DynamicVar")

        fun warn(format: String, vararg args: Any?) {
            logger.warn(String.format(format, *args))
        }
    }
}
