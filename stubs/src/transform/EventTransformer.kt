// Stands for Crashlytics' CrashlyticsReportJsonTransform (not served): jsonEncoder.encode writes an event as JSON.
package transform

import org.json.JSONObject

class EventTransformer {
    object JsonEncoder {
        fun encode(event: Any?): String {
            val e = event as? app.ui.text2.SessionEvent ?: return JSONObject().toString()
            val json = JSONObject()
            json.put("timestamp", e.timestamp)
            json.put("type", e.type)
            for ((k, v) in e.fields) json.put(k, v)
            return json.toString()
        }
    }

    companion object {
        @JvmField
        val jsonEncoder = JsonEncoder
    }
}
