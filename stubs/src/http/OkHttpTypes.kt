// Stand for okhttp3.Call.Factory (CallFactory) and okhttp3.Response (ResponseBody), as the tree's copy of Coil's
// OkHttp client (network/CallFactoryNetworkClient) names them.
package http

typealias CallFactory = okhttp3.Call.Factory
typealias ResponseBody = okhttp3.Response
