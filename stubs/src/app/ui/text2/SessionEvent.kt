// Stands for a Crashlytics report session event (CrashlyticsReport.Session.Event; not served): its fields by name.
package app.ui.text2

class SessionEvent(@JvmField val timestamp: Long = 0L, @JvmField val type: String = "", @JvmField val fields: Map<String, Any?> = emptyMap())
