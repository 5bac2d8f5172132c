// Stand-in for the session-replay SDK's CPU load reader (not in the tree): the process stat file it reads, its logger,
// the clock ticks per second (sysconf _SC_CLK_TCK) and the previous sample's jiffies and CPU time.
package app.norlavo

import android.system.Os
import android.system.OsConstants
import logging.Logger2

class CpuUsageReader(@JvmField val path: String = "/proc/self/stat") {
    val logger: Lazy<Logger2> = lazy { Logger2("CpuUsageReader") }
    val clockTicks: Lazy<Float> = lazy { Os.sysconf(OsConstants._SC_CLK_TCK).toFloat() }

    @JvmField
    var lastJiffies = 0f

    @JvmField
    var lastCpuTime = 0f
}
