// Stands for com.datadog.android.rum.model.ViewEvent.Crash (Datadog RUM event model: the crash
// count, parsed by app.ui2.CrashReports.parseCrash).
package app.model2

typealias Crash = com.datadog.android.rum.model.ViewEvent.Crash
