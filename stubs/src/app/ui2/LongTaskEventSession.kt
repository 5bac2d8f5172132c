// Stands for com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSession and
// LongTaskEventSessionType (Datadog RUM event model: the session of a long task event, parsed by
// app.ui.screens SessionMessages.parseLongTaskSession).
package app.ui2

typealias LongTaskEventSession = com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSession
typealias LongTaskEventType = com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSessionType
