// Stands for retrofit2.Callback as ExecutorCallbackCall calls it.
package app.http

interface ResponseCallback {
    fun onResponse(call: ExecutorCall, response: HttpResponse?)
    fun onFailure(call: ExecutorCall, t: Throwable?)
}
