// Stand for Datadog's com.datadog.android.rum.model.ViewEvent and its parts (dd-sdk-android-rum), under the names
// app.ui.screens.parseViewEvent (RumJsonUtils) builds them by; EventSource.value = the source's JSON value (private in
// the SDK; toJson() writes it).
package network.model

import com.datadog.android.rum.model.ViewEvent

typealias RumViewEvent = ViewEvent
typealias Application = ViewEvent.Application
typealias Container = ViewEvent.Container
typealias AccountInfo = ViewEvent.Account
typealias CiTest = ViewEvent.CiTest
typealias Connectivity = ViewEvent.Connectivity
typealias Display = ViewEvent.Display
typealias DdInfo = ViewEvent.Dd
typealias DeviceInfo = ViewEvent.Device
typealias EventSource = ViewEvent.ViewEventSource
typealias OsInfo = ViewEvent.Os
typealias ReplayLevelHolder = ViewEvent.Privacy
typealias RumContext = ViewEvent.Context
typealias Synthetics = ViewEvent.Synthetics
typealias User = ViewEvent.Usr
typealias ViewEventSession = ViewEvent.ViewEventSession
typealias ViewInfo = ViewEvent.ViewEventView

val ViewEvent.ViewEventSource.value: String get() = toJson().asString
