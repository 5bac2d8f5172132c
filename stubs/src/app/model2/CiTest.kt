// Stands for com.datadog.android.rum.model.ErrorEvent.CiTest (Datadog RUM event model: the CI
// test execution id, parsed by app.ui.screens.parseCiTest for the error event).
package app.model2

typealias CiTest = com.datadog.android.rum.model.ErrorEvent.CiTest
