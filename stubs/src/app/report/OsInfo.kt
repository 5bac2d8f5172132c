// Stands for com.datadog.android.rum.model.ErrorEvent.Os (Datadog RUM event model: name, version,
// build, versionMajor; parsed by app.ui.screens.parseOsJson).
package app.report

typealias OsInfo = com.datadog.android.rum.model.ErrorEvent.Os
