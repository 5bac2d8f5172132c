// Stands for com.datadog.android.core.persistence.Serializer (serialize(model): String?), as
// app.ui.screens.DeviceCodec.serializeToBytes names it.
package app.serialization

typealias Serializer<T> = com.datadog.android.core.persistence.Serializer<T>
