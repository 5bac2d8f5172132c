// Stand for coil3.network.NetworkRequest (Interceptor) and NetworkResponse (Chain), as the tree's copy of Coil's OkHttp
// client (network/CallFactoryNetworkClient) names them.
package app.deeplink2

typealias Interceptor = coil3.network.NetworkRequest
typealias Chain = coil3.network.NetworkResponse
