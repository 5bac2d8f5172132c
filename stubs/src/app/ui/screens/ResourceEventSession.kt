// Stands for com.datadog.android.rum.model.ResourceEvent.ResourceEventSession and
// ResourceEventSessionType (Datadog RUM event model: the session of a resource event, parsed by
// app.ui.screens.parseResourceSession); value = the type's JSON value (read through toJson()),
// also for LongTaskEvent.LongTaskEventSessionType (app.ui.screens.SessionMessages.parseLongTaskSession).
package app.ui.screens

typealias ResourceEventSession = com.datadog.android.rum.model.ResourceEvent.ResourceEventSession
typealias ResourceEventType = com.datadog.android.rum.model.ResourceEvent.ResourceEventSessionType

val com.datadog.android.rum.model.ResourceEvent.ResourceEventSessionType.value: String get() = toJson().asString
val com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSessionType.value: String get() = toJson().asString
