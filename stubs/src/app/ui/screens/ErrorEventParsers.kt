// Stand for Datadog's ErrorEvent part parsers (dd-sdk-android-rum's fromJsonObject of ErrorEvent.Dd, Container,
// Error and Freeze) under the names app.ui.screens.parseErrorEvent calls them by.
package app.ui.screens

import com.datadog.android.rum.model.ErrorEvent
import com.google.gson.JsonObject

fun parseDd(jsonObject: JsonObject): ErrorEvent.Dd = ErrorEvent.Dd.fromJsonObject(jsonObject)

fun parseContainer(jsonObject: JsonObject): ErrorEvent.Container = ErrorEvent.Container.fromJsonObject(jsonObject)

fun parseError(jsonObject: JsonObject): ErrorEvent.Error = ErrorEvent.Error.fromJsonObject(jsonObject)

fun parseFreeze(jsonObject: JsonObject): ErrorEvent.Freeze = ErrorEvent.Freeze.fromJsonObject(jsonObject)
