// Stands for com.datadog.android.rum.model.ViewEvent.Context (Datadog RUM event model: free-form
// additional properties, parsed by app.ui2.toContext).
package app.core

typealias Context = com.datadog.android.rum.model.ViewEvent.Context
