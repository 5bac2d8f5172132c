// Plain stand-ins for the Crashlytics crash event and its stored model (Firebase Crashlytics is not served):
// the id and generation that app.ui2.toModel carries over.
package crashlytics

data class CrashEvent(val id: String, val generation: Int)

data class CrashEventModel(val id: String, val generation: Int)
