// Stands for the private jsonValue of com.datadog.android.rum.model.ViewEvent.DeviceType (its JSON
// value, read through toJson()), as app.ui.screens.DeviceCodec.parseDevice reads it.
package app.ui.screens

val com.datadog.android.rum.model.ViewEvent.DeviceType.jsonValue: String get() = toJson().asString
