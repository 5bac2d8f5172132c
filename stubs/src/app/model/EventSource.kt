// Stands for com.datadog.android.rum.model.ViewEvent.ViewEventSource (Datadog RUM event model);
// value = its JSON value (the private jsonValue, read through toJson()).
package app.model

typealias EventSource = com.datadog.android.rum.model.ViewEvent.ViewEventSource

val com.datadog.android.rum.model.ViewEvent.ViewEventSource.value: String get() = toJson().asString
