// Stands for com.datadog.android.rum.model.ViewEvent.PageState (PageState) and ViewEvent.State, the type of
// its state (PageStateType); jsonValue (private in the model) = the enum's JSON string, toJson().asString.
package app.network

import com.datadog.android.rum.model.ViewEvent

typealias PageState = ViewEvent.PageState

typealias PageStateType = ViewEvent.State

val ViewEvent.State.jsonValue: String get() = toJson().asString
