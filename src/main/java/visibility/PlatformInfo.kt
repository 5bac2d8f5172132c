package visibility

import pending.PendingData

/** Data recorded before recording started, kept until the sources have started. */
object PlatformInfo {
    @Volatile
    var pendingData: PendingData? = null
}
