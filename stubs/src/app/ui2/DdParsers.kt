// Stand for the Companion parsers of com.datadog.android.rum.model.ActionEvent's _dd parts (Datadog RUM event model),
// under the names app.ui2.RumSessionParser calls: parseDdSession = DdSession.fromJsonObject,
// parseConfiguration = Configuration.fromJsonObject, parseAction = DdAction.fromJsonObject.
package app.ui2

import com.datadog.android.rum.model.ActionEvent
import com.google.gson.JsonObject

object OptimalSizeComposables {
    @JvmStatic
    fun parseDdSession(jsonObject: JsonObject): ActionEvent.DdSession = ActionEvent.DdSession.fromJsonObject(jsonObject)
}

object ConfigurationParser {
    @JvmStatic
    fun parseConfiguration(jsonObject: JsonObject): ActionEvent.Configuration = ActionEvent.Configuration.fromJsonObject(jsonObject)
}

object ActionParser {
    @JvmStatic
    fun parseAction(jsonObject: JsonObject): ActionEvent.DdAction = ActionEvent.DdAction.fromJsonObject(jsonObject)
}
