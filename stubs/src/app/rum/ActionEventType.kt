// Stands for com.datadog.android.rum.model.ActionEvent.ActionEventSessionType (USER, SYNTHETICS, CI_TEST);
// jsonValue = its JSON value (the enum's private field, as toJson() gives it).
package app.rum

typealias ActionEventType = com.datadog.android.rum.model.ActionEvent.ActionEventSessionType

val com.datadog.android.rum.model.ActionEvent.ActionEventSessionType.jsonValue: String get() = toJson().asString
