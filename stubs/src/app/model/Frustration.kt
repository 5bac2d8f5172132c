// Stands for com.datadog.android.rum.model.ActionEvent.Frustration and its type enum ActionEvent.Type (Datadog RUM
// event model, parsed by app.ui2.parseFrustrations); FrustrationType.value = the enum's JSON value (its private
// jsonValue, read through toJson()).
package app.model

typealias Frustration = com.datadog.android.rum.model.ActionEvent.Frustration

typealias FrustrationType = com.datadog.android.rum.model.ActionEvent.Type

val com.datadog.android.rum.model.ActionEvent.Type.value: String get() = toJson().asString
