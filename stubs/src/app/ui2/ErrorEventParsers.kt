// Stand for Datadog's ErrorEvent.Account and ErrorEvent.Action parsers (dd-sdk-android-rum's fromJsonObject) under
// the names app.ui.screens.parseErrorEvent imports them by.
package app.ui2

import com.datadog.android.rum.model.ErrorEvent
import com.google.gson.JsonObject

fun parseAccount(jsonObject: JsonObject): ErrorEvent.Account = ErrorEvent.Account.fromJsonObject(jsonObject)

fun parseAction(jsonObject: JsonObject): ErrorEvent.Action = ErrorEvent.Action.fromJsonObject(jsonObject)
