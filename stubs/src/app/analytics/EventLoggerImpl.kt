// Stands for Firebase Analytics' connector (not served): records the logged events, sends nothing.
package app.analytics

import android.os.Bundle

class EventLoggerImpl : EventLogger {
    val events = mutableListOf<Triple<String, String, Bundle>>()
    fun logEvent(origin: String, name: String, params: Bundle) { events.add(Triple(origin, name, params)) }
}
