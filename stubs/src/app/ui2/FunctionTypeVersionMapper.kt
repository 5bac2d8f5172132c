// Stands for com.datadog.android.rum.model.ActionEvent.Viewport.Companion (Datadog RUM event model):
// parseViewport(json) = fromJsonObject(json), the viewport that app.ui2.DisplayJsonParser puts in a Display.
package app.ui2

import com.datadog.android.rum.model.ActionEvent
import com.google.gson.JsonObject

object FunctionTypeVersionMapper {
    @JvmStatic
    fun parseViewport(jsonObject: JsonObject): ActionEvent.Viewport = ActionEvent.Viewport.fromJsonObject(jsonObject)
}
