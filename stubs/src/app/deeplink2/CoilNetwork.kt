// Stand for coil3.network.NetworkRequest (Interceptor) and NetworkResponse (Chain), as the tree's copy of Coil's OkHttp
// client (network/CallFactoryNetworkClient) names them.
package app.deeplink2

typealias Interceptor = coil3.network.NetworkRequest
typealias Chain = coil3.network.NetworkResponse

/** Stands for coil3.network.NetworkHeaders built from a map (its constructor is private): Headers(map). */
fun Headers(map: Map<String, List<String>>): coil3.network.NetworkHeaders =
    coil3.network.NetworkHeaders.Builder().apply { for ((name, values) in map) set(name, values) }.build()

/** NetworkResponse's request and response times and NetworkHeaders' map under the names Coil's cache copy reads. */
val coil3.network.NetworkResponse.sentAt: Long get() = requestMillis
val coil3.network.NetworkResponse.receivedAt: Long get() = responseMillis
val coil3.network.NetworkHeaders.map: Map<String, List<String>> get() = asMap()
