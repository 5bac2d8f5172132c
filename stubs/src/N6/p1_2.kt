// Stand for Datadog's com.datadog.android.rum.model.ErrorEvent.DdSession and ErrorEvent.Plan (dd-sdk-android-rum), as
// app.ui.screens.SessionConfigParser.parseDdSession builds them (A1_2.a: stubs/src/app/ui/screens/SessionConfigNames.kt).
package N6

import com.datadog.android.rum.model.ErrorEvent

typealias p1_2 = ErrorEvent.DdSession
typealias A1_2 = ErrorEvent.Plan
