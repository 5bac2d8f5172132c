// Stands for com.datadog.android.rum.model.ViewEvent.SessionPrecondition (Datadog RUM event model: the
// session precondition of the _dd.session object, read by parseDdSession).
package app.core

typealias StringFormatter = com.datadog.android.rum.model.ViewEvent.SessionPrecondition
