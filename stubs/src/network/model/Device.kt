// Stands for com.datadog.android.rum.model.ViewEvent.Device and ViewEvent.DeviceType (Datadog RUM event model, as
// app.ui.screens.ParserUtils.parseDevice builds them); value = the type's JSON value (its private jsonValue).
package network.model

typealias Device = com.datadog.android.rum.model.ViewEvent.Device
typealias DeviceType = com.datadog.android.rum.model.ViewEvent.DeviceType

val com.datadog.android.rum.model.ViewEvent.DeviceType.value: String get() = toJson().asString
