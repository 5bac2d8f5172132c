// Stands for com.datadog.android.rum.model.ViewEvent.Plan and ViewEvent.DdSession (Datadog RUM event
// model: the plan and the _dd.session object, read by parseDdSession).
package app.transform

typealias DdPlan = com.datadog.android.rum.model.ViewEvent.Plan
typealias DdSession = com.datadog.android.rum.model.ViewEvent.DdSession
