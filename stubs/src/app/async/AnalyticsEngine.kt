// Stands for Firebase Analytics' measurement engine (not served): no stored consent, so analytics storage
// answers denied; nothing is recorded or sent.
package app.async

open class AnalyticsEngine {
    @JvmField val store: AnalyticsStore = AnalyticsStore()
    private val log = Logger()

    fun checkThread() {}

    /** The stored consent of one app, wrapped by the caller; none is stored. */
    fun consentFor(appId: String?): Any? = null

    fun consentSettings(appId: String?): ConsentState = ConsentState.parse(100, null)

    fun appRecord(descriptor: AppDescriptor): AppRecord = AppRecord()

    fun logger(): Logger = log

    class AppRecord {
        fun instanceId(): String? = null
    }

    class Logger {
        @JvmField val verbose: Channel = Channel()
    }

    class Channel {
        val lines = mutableListOf<String>()
        fun log(message: String) { lines.add(message) }
    }

    companion object {
        @JvmStatic fun ensureReady(store: AnalyticsStore) {}
    }
}
