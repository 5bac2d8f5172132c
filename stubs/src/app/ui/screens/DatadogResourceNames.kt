// Stand for Datadog's com.datadog.android.rum.model.ResourceEvent.Graphql and ResourceEvent.OperationType
// (dd-sdk-android-rum), as app.ui.screens.toGraphql builds them from a resource event's JSON.
package app.ui.screens

typealias GraphqlOperation = com.datadog.android.rum.model.ResourceEvent.Graphql
typealias OperationType = com.datadog.android.rum.model.ResourceEvent.OperationType

/** The operation type's JSON name ("query", "mutation", "subscription"). */
val OperationType.value: String get() = toJson().asString
