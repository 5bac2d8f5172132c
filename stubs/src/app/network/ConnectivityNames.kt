// Stand for Datadog's com.datadog.android.rum.model.ViewEvent.Connectivity, ConnectivityStatus and Interface
// (dd-sdk-android-rum), as app.ui.screens.parseConnectivity (CrashReportMapper) builds them; jsonValue = the JSON value
// (private in the SDK; toJson() writes it).
package app.network

import com.datadog.android.rum.model.ViewEvent

typealias Connectivity = ViewEvent.Connectivity
typealias ConnectivityStatus = ViewEvent.ConnectivityStatus
typealias InterfaceType = ViewEvent.Interface

val ViewEvent.ConnectivityStatus.jsonValue: String get() = toJson().asString
val ViewEvent.Interface.jsonValue: String get() = toJson().asString
val ViewEvent.EffectiveType.jsonValue: String get() = toJson().asString
