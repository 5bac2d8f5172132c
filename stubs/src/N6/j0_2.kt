// Stands for com.datadog.android.rum.model.ErrorEvent.ErrorEventView (Datadog RUM event model,
// package N6 = com.datadog.android.rum.model): id, referrer, url, name, inForeground.
package N6

typealias j0_2 = com.datadog.android.rum.model.ErrorEvent.ErrorEventView
