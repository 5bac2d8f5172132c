// Stands for Datadog's com.datadog.android.rum.model.ErrorEvent (dd-sdk-android-rum), as app.ui.screens.parseErrorEvent
// builds it; jsonValue = its source's JSON value (private in the SDK; toJson() writes it). User stands for
// LongTaskEvent.Usr (app.ui.screens.parseLongTaskUser); RESERVED_PROPERTIES = the keys read into its own fields
// (internal in the SDK).
package app.ui.screens

import com.datadog.android.rum.model.LongTaskEvent

typealias ErrorEvent = com.datadog.android.rum.model.ErrorEvent

val com.datadog.android.rum.model.ErrorEvent.ErrorEventSource.jsonValue: String get() = toJson().asString

typealias User = LongTaskEvent.Usr

val LongTaskEvent.Usr.Companion.RESERVED_PROPERTIES: Array<String>
    get() = arrayOf("id", "name", "email", "anonymous_id")

/** ErrorEvent.Usr's RESERVED_PROPERTIES (N6.w0_2.f; internal in the SDK). */
val com.datadog.android.rum.model.ErrorEvent.Usr.Companion.f: Array<String>
    get() = arrayOf("id", "name", "email", "anonymous_id")

/** LongTaskEvent's source as app.ui.screens.parseLongTask reads it: value = its JSON value. */
val com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSource.value: String get() = toJson().asString

/** ViewEvent.ReplayLevel's JSON value as app.ui.screens.parseReplayLevel reads it (private in the SDK). */
val com.datadog.android.rum.model.ViewEvent.ReplayLevel.jsonValue: String get() = toJson().asString
