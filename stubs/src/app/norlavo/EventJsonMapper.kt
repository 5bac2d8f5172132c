// Stand-in for the session-replay SDK's event serializer (not in the tree): toJson(event) = the event's JSON form
// ({"type": its type, "name": its class}).
package app.norlavo

import org.json.JSONObject

object EventJsonMapper {
    @JvmStatic
    fun toJson(event: SessionEvent): JSONObject? =
        JSONObject().put("type", event.type).put("name", event.javaClass.simpleName)
}
