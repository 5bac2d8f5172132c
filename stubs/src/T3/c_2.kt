// Stands for com.datadog.android.webview.internal.replay.WebViewReplayEventMapper (dd-sdk-android-webview, not
// served), filled field by field: a = the web view's id (its slot id in the replay), b = the timestamp offset
// provider shared with the RUM consumer. map() wraps one browser replay record into the native replay format:
// the native application and session, the browser view, the record with its time moved to server time.
// R8 merged Compose foundation's undo-history entry into it: c_2(next, value), a = the older entry, b = the
// TextFieldValue (app.editor.UndoHistory), so both fields are untyped.
package T3

import app.model.ContextProvider
import app.norlavo.M1_2
import com.datadog.android.api.context.DatadogContext
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class c_2() {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    constructor(a: Any?, b: Any?) : this() {
        this.a = a
        this.b = b
    }

    fun map(event: JsonObject, rumContext: ContextProvider.RumContext, datadogContext: DatadogContext): JsonObject? {
        val viewId = event.getAsJsonObject("view")?.get("id")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        val record = event.getAsJsonObject("record")?.deepCopy() ?: return null
        val offset = (b as M1_2?)?.getOffset(viewId, datadogContext) ?: 0L
        record.get("timestamp")?.takeIf { it.isJsonPrimitive }?.asLong?.let { record.addProperty("timestamp", it + offset) }
        record.addProperty("slotId", a as String?)
        return JsonObject().apply {
            add("application", JsonObject().apply { addProperty("id", rumContext.applicationId) })
            add("session", JsonObject().apply { addProperty("id", rumContext.sessionId) })
            add("view", JsonObject().apply { addProperty("id", viewId) })
            add("records", JsonArray().apply { add(record) })
        }
    }
}
