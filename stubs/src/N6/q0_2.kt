// Stands for com.datadog.android.rum.model.ActionEvent.Plan (Datadog RUM event model: the session
// plan; a = its JSON value), read by app.ui.screens.parseDdSession (ImageLoaderHelpers).
package N6

typealias q0_2 = com.datadog.android.rum.model.ActionEvent.Plan

val q0_2.a: Number get() = toJson().asNumber
