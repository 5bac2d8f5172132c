package app.remote

import app.instrumentation.ComponentHolder
import app.net.ApiCall
import okhttp3.OkHttpClient

/**
 * Looks up the device's public IP address; returns null on failure. The setting ipify.url points the lookup
 * elsewhere (the replacement backend in the tests and the start command).
 */
internal suspend fun fetchPublicIp(): String? {
    // Any Exception becomes null, and a response without a body also yields null, so callers
    // cannot tell these apart.
    return try {
        // 1) Build the HTTP client
        val factory = OkHttpClient()

        // 2) Build the request
        val request = ComponentHolder(2).apply {
            setUrl(System.getProperty("ipify.url", "https://api.ipify.org"))
        }.buildRequest()

        // 3) Execute and return string body
        ApiCall(factory, request).execute().body?.string()
    } catch (e: Exception) {
        // Log the error and return null on failure
        e.printStackTrace()
        null
    }
}
