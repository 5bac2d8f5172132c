/*
 * Wraps a response handler so that it runs only for accepted HTTP status codes.
 */
package app.deeplink2

import A1.e_2
import coil3.network.NetworkResponse

class StatusCheckLambda(private val function: suspend (NetworkResponse) -> Any?) :
    suspend (NetworkResponse) -> Any? {

  override suspend fun invoke(response: NetworkResponse): Any? {
    val code = response.code
    // Any 2xx code and 304 Not Modified are accepted
    if ((200 > code || code >= 300) && code != 304) {
      // A 404 throws with the message HTTP 404, while a 304 reaches the handler.
      throw e_2("HTTP " + response.code, 0)
    }
    return function(response)
  }
}
