// Stand for com.datadog.android.rum.model.ViewEvent.FlutterBuildTime and ViewEvent.FrozenFrame (dd-sdk-android-rum), as
// app/ui/screens' RoomSupport and RoomDispatchers parse them for the view event's parser (ViewEventSupport).
package app.model2

typealias FlutterBuildTime = com.datadog.android.rum.model.ViewEvent.FlutterBuildTime
typealias FrozenFrame = com.datadog.android.rum.model.ViewEvent.FrozenFrame
