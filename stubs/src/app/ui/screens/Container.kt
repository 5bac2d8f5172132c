// Stands for com.datadog.android.rum.model.ViewEvent.Container and ViewEvent.ViewEventSource (Datadog
// RUM event model: the container view and its source, parsed by app.ui.screens.toContainer);
// value = the source's JSON value (the private jsonValue, read through toJson()).
package app.ui.screens

typealias Container = com.datadog.android.rum.model.ViewEvent.Container
typealias ContainerSource = com.datadog.android.rum.model.ViewEvent.ViewEventSource

val com.datadog.android.rum.model.ViewEvent.ViewEventSource.value: String get() = toJson().asString
