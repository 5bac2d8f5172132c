// Stands for okhttp3.internal.connection.RealCall(client, request): execute() = client.newCall(request).execute().
package app.net

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Each execute() builds a new call, unlike okhttp's RealCall, which throws when executed twice.
 */
class ApiCall(private val client: OkHttpClient, private val request: Request) {
    fun execute(): Response = client.newCall(request).execute()
}
