// Stands for Datadog's com.datadog.android.rum.model.ErrorEvent.Usr (dd-sdk-android-rum), as
// app.ui.screens.parseUsr builds it (its w0_2.f: stubs/src/app/ui/screens/ErrorEvent.kt).
package N6

typealias w0_2 = com.datadog.android.rum.model.ErrorEvent.Usr
