// Stand for the parsers of a RUM view event's parts (dd-sdk-android-rum's ViewEvent.*.fromJsonObject) under the holder
// names app/ui/screens/ViewEventSupport calls them by (R8 moved each into another class): parseAction = Action,
// parse = Error, parseLongTask = LongTask, parseResource = Resource, parsePeriod = InForegroundPeriod.
package app.ui.screens

import com.datadog.android.rum.model.ViewEvent
import com.google.gson.JsonObject

object ReplayLogger {
    fun parseAction(json: JsonObject): ViewEvent.Action = ViewEvent.Action.fromJsonObject(json)
}

object ErrorEventParser {
    fun parse(json: JsonObject): ViewEvent.Error = ViewEvent.Error.fromJsonObject(json)
}

object LongTaskParser {
    fun parseLongTask(json: JsonObject): ViewEvent.LongTask = ViewEvent.LongTask.fromJsonObject(json)
}

object ResourceParser {
    fun parseResource(json: JsonObject): ViewEvent.Resource = ViewEvent.Resource.fromJsonObject(json)
}

object ScrollWatcherController {
    fun parsePeriod(json: JsonObject): ViewEvent.InForegroundPeriod = ViewEvent.InForegroundPeriod.fromJsonObject(json)
}
