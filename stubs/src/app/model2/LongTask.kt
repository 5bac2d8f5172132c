// Stands for com.datadog.android.rum.model.LongTaskEvent.LongTaskEventView (Datadog RUM event model:
// the view of a long task event, parsed by app.ui.screens.parseLongTaskEvent).
package app.model2

typealias LongTask = com.datadog.android.rum.model.LongTaskEvent.LongTaskEventView
