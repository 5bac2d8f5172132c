// Stand for Datadog's com.datadog.android.rum.model.ViewEvent.Privacy and ViewEvent.ReplayLevel (dd-sdk-android-rum),
// as app.ui.screens.parseReplayLevel builds them (the level's jsonValue: stubs/src/app/ui/screens/ErrorEvent.kt).
package app.model

typealias ReplayLevelHolder = com.datadog.android.rum.model.ViewEvent.Privacy
typealias ReplayLevel = com.datadog.android.rum.model.ViewEvent.ReplayLevel
