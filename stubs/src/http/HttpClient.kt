// Stand-in for the session-replay SDK's HTTP client (core absent, no backend): post records the request and
// answers success (exception null).
package http

class HttpClient {
    class Response(@JvmField val exception: Exception?)

    val posted = ArrayList<String>()

    fun post(url: String, body: ByteArray, headers: Map<String, String>): Response {
        posted.add(url)
        return Response(null)
    }
}
