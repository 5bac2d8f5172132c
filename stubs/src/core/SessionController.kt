// Stand-in for the session-replay SDK's session controller (core absent): no session runs, so instance is null; a
// session's crash store keeps the crashes it is given.
package core

class SessionController {
    class CrashStore {
        val crashes = ArrayList<CrashEvent>()
        fun addCrashAndSaveToDisk(event: CrashEvent) {
            crashes.add(event)
        }
    }

    @JvmField
    val crashStore = CrashStore()

    companion object {
        @JvmField
        var instance: SessionController? = null
    }
}
