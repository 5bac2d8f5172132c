// Stands for com.datadog.android.api.context.DatadogContext (served); properties = featuresContext (each feature's
// context by feature name). ErrorPayload: stand-in for the state object that app.async.NorlaVoHelper's state
// factory role creates (its library is not in the tree): no members are called.
package sdkcontext

typealias DatadogContext = com.datadog.android.api.context.DatadogContext

val DatadogContext.properties: Map<String, Map<String, Any?>> get() = featuresContext

class ErrorPayload
