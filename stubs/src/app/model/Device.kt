// Stands for com.datadog.android.rum.model.ViewEvent.Device and ViewEvent.DeviceType (Datadog RUM
// event model: the device, parsed by app.ui.screens.DeviceCodec.parseDevice).
package app.model

typealias Device = com.datadog.android.rum.model.ViewEvent.Device
typealias DeviceType = com.datadog.android.rum.model.ViewEvent.DeviceType
