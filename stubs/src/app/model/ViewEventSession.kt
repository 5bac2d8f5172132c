// Stands for com.datadog.android.rum.model.ViewEvent.ViewEventSession and its type enum ViewEvent.ViewEventSessionType
// (Datadog RUM event model, parsed by app.ui.screens.SessionPanels.parseViewEventSession); jsonValue = the enum's JSON
// value (private in the SDK, read through toJson()).
package app.model

typealias ViewEventSession = com.datadog.android.rum.model.ViewEvent.ViewEventSession

typealias ViewEventSessionType = com.datadog.android.rum.model.ViewEvent.ViewEventSessionType

val com.datadog.android.rum.model.ViewEvent.ViewEventSessionType.jsonValue: String get() = toJson().asString
