// Stands for the Datadog NDK handler's read of one id ("application", "session", "view") from the last RUM
// view event: event[key].id.
package app.json

import com.google.gson.JsonObject

class ViewIdLookup(val kind: Int, private val event: JsonObject) : (String) -> String? {
    override fun invoke(key: String): String? = event.getAsJsonObject(key)?.get("id")?.asString
}
