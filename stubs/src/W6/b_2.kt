// Stands for the Datadog web-view RUM context (application and session ids): a = applicationId, b = sessionId.
package W6

import app.model.ContextProvider

typealias b_2 = ContextProvider.RumContext

val ContextProvider.RumContext.a: String get() = applicationId

val ContextProvider.RumContext.b: String get() = sessionId
