// Stands for com.datadog.android.rum.model.ErrorEvent.ErrorSource (the source of a RUM error's cause); value = its
// JSON value (the enum's private jsonValue, as toJson() gives it).
package model

typealias Source = com.datadog.android.rum.model.ErrorEvent.ErrorSource

val com.datadog.android.rum.model.ErrorEvent.ErrorSource.value: String get() = toJson().asString
