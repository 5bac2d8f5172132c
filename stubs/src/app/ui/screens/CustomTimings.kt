// Stands for com.datadog.android.rum.model.ViewEvent.CustomTimings (Datadog RUM event model: the
// view's custom timings, parsed by app.ui.screens.parseCustomTimings).
package app.ui.screens

typealias CustomTimings = com.datadog.android.rum.model.ViewEvent.CustomTimings
