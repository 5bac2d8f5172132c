// The JSON value of Datadog's ActionEvent.Status and ActionEvent.Interface (`a`; private in the SDK, toJson() writes
// it), as app.ui.screens.parseActionConnectivity (ConnectivityStateUtils) matches them.
package app.ui.screens

import com.datadog.android.rum.model.ActionEvent

val ActionEvent.Status.a: String get() = toJson().asString
val ActionEvent.Interface.a: String get() = toJson().asString
