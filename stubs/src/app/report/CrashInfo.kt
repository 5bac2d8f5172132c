// Stands for com.datadog.android.rum.model.ViewEvent.Crash (Datadog RUM event model: the crash
// count, parsed by app.ui.screens.parseCrash).
package app.report

typealias CrashInfo = com.datadog.android.rum.model.ViewEvent.Crash
