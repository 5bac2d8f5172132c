// Stand-in for Crashlytics' controller (not served): custom keys (putValue) and metadata key values, its context.
package app.crashreport

import android.content.Context

class CrashReportController(@JvmField val context: Context?) {
    class KeyValues {
        val values = LinkedHashMap<String, String?>()
        fun put(key: String?, value: String?) {
            requireNotNull(key) { "Custom attribute key must not be null." }
            values[key] = value
        }
    }

    class Metadata {
        @JvmField
        val keyValues = KeyValues()
    }

    @JvmField
    val metadata = Metadata()

    val customValues = LinkedHashMap<String, Any?>()

    fun putValue(key: String, value: Any?) {
        customValues[key] = value
    }
}
