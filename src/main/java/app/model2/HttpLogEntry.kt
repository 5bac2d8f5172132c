/*
 * Holds one recorded HTTP exchange; toString renders most of its fields as JSON indented by two
 * spaces.
 */
package app.model2

import org.json.JSONObject

data class HttpLogEntry(
    val statusIcon: String,
    val responseCode: Int,
    val url: String,
    val endPoint: String,
    val method: String,
    val sendTime: Long,
    val latency: Long?,
    val requestHeader: String,
    val responseHeader: String,
    val response: String?
) {

    /**
     * latency and endPoint are not written, and JSONObject.put with a null response leaves out
     * that key.
     */
    override fun toString(): String {
        val json = JSONObject()
        json.put("status", statusIcon)
        json.put("method", method)
        json.put("responseCode", responseCode)
        json.put("url", url)
        json.put("sendTime", sendTime)
        json.put("requestHeaders", requestHeader)
        json.put("responseHeader", responseHeader)
        json.put("response", response)
        val pretty = json.toString(2)
        // Strips every backslash from the pretty text, escape characters included, before it is
        // returned.
        val s = pretty.replace("\\", "")
        return s
    }

}
