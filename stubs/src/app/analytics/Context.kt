// Stands for com.datadog.android.rum.model.ViewEvent.Context (Datadog RUM event model: the additional
// properties of a view event, built by app.ui.screens.parseJsonContext from its JSON form).
package app.analytics

typealias Context = com.datadog.android.rum.model.ViewEvent.Context
