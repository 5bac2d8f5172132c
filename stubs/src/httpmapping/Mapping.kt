// Stand for coil-network-okhttp's internal conversions: toRequest = a Coil NetworkRequest as an OkHttp Request (url,
// method, headers, body written out), toChain = an OkHttp Response as a Coil NetworkResponse (code, times, headers,
// body source, the response as delegate).
package httpmapping

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

suspend fun NetworkRequest.toRequest(): Request {
    val builder = Request.Builder().url(url)
    for ((name, values) in headers.asMap()) for (value in values) builder.addHeader(name, value)
    val requestBody = body?.let { body -> Buffer().also { body.writeTo(it) }.readByteString().toRequestBody() }
    return builder.method(method, requestBody).build()
}

fun Response.toChain(): NetworkResponse {
    val networkHeaders = NetworkHeaders.Builder()
    for ((name, value) in headers) networkHeaders.add(name, value)
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = networkHeaders.build(),
        body = body.source().let(::NetworkResponseBody),
        delegate = this,
    )
}
