// Stands for com.datadog.android.rum.model.ViewEvent.Os (Datadog RUM event model: name, version, build,
// versionMajor; parsed by app.ui.screens.parseOs).
package app.network

typealias OsInfo = com.datadog.android.rum.model.ViewEvent.Os
