// Stand-in for App Distribution's HTTP transport (not served; no backend): records each post it is asked to send.
package app.distribution

import android.content.Context
import colors.ColorTable
import core.AppConfig
import http.BodyWriter

class HttpTransport(val context: Context, val config: AppConfig, val clock: ColorTable) {
    val posts = mutableListOf<String>()

    fun post(description: String, path: String, token: String, contentType: String, headers: Map<String, String>, body: BodyWriter): Any? {
        posts += "$description $path"
        return null
    }
}
