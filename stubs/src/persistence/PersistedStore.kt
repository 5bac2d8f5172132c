// Stand-in for gms measurement's persisted config (not served): its SharedPreferences, the measurement service
// (flags) and its logs (error.log, error.logWithArg).
package persistence

import android.content.SharedPreferences

open class PersistedStore(private val prefs: SharedPreferences, @JvmField val service: Any? = MeasurementService()) {
    class Channel {
        val lines = ArrayList<String>()
        fun log(message: String) {
            lines.add(message)
        }
        fun logWithArg(arg: Any?, message: String) {
            lines.add("$message: $arg")
        }
    }

    class Logs {
        @JvmField
        val error = Channel()
    }

    private val logs = Logs()

    fun preferences(): SharedPreferences = prefs

    fun logs(): Logs = logs
}
