// Stands for com.datadog.android.rum.model.LongTaskEvent.Action (Datadog RUM event model: the ids of the actions a
// long task belongs to), parsed by app.ui.screens.parseAction for the long-task parser (RumMappers).
package N6

typealias A0 = com.datadog.android.rum.model.LongTaskEvent.Action
