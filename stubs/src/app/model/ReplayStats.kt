// Stands for Datadog's com.datadog.android.rum.model.ViewEvent.ReplayStats (dd-sdk-android-rum), the record and
// segment counts that app.ui.screens.parseReplayStats reads from a view event's JSON.
package app.model

typealias ReplayStats = com.datadog.android.rum.model.ViewEvent.ReplayStats
