// Stands for com.datadog.android.rum.model.ErrorEvent.ErrorEventSession and ErrorEventSessionType
// (Datadog RUM event model: the session of an error event). ErrorEventSession(id, event, hasReplay)
// is its constructor under the argument names the session parser uses.
package app.model2

typealias ErrorEventSession = com.datadog.android.rum.model.ErrorEvent.ErrorEventSession
typealias ErrorEventType = com.datadog.android.rum.model.ErrorEvent.ErrorEventSessionType

fun ErrorEventSession(id: String, event: ErrorEventType, hasReplay: Boolean?): ErrorEventSession =
    com.datadog.android.rum.model.ErrorEvent.ErrorEventSession(id, event, hasReplay)
