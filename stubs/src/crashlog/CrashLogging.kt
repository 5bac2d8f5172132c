// Stand-in for the session-replay SDK's crash log facade (core absent): its logger; logCrash keeps the crash.
package crashlog

import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace
import logging.Logger

object CrashLogging {
    @JvmField
    val logger = Logger("CrashReporter")

    val crashes = ArrayList<MobileStacktrace.Crash>()

    @JvmStatic
    fun logCrash(crash: MobileStacktrace.Crash) {
        crashes.add(crash)
    }
}
