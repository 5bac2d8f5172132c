// Stands for Datadog's ErrorEvent.Viewport.Companion (as TypefaceCompatBase.parseDisplay calls it): toViewport =
// fromJsonObject.
package app.ui.screens

import com.datadog.android.rum.model.ErrorEvent
import com.google.gson.JsonObject

object EventSink {
    fun toViewport(jsonObject: JsonObject): ErrorEvent.Viewport = ErrorEvent.Viewport.fromJsonObject(jsonObject)
}
