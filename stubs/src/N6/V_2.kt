// Stand for com.datadog.android.rum.model.ActionEvent.Connectivity, its Status and Interface (dd-sdk-android-rum),
// as app.ui.screens.parseActionConnectivity (ConnectivityStateUtils) builds them from JSON.
package N6

typealias V_2 = com.datadog.android.rum.model.ActionEvent.Connectivity
typealias t0_2 = com.datadog.android.rum.model.ActionEvent.Status
typealias m0_2 = com.datadog.android.rum.model.ActionEvent.Interface
