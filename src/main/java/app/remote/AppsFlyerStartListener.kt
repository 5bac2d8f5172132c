/*
 * Reports a failed AppsFlyer start to the logger of the given AppsFlyerEventLogger by wrapping
 * only the message, not the error code, in a Throwable; success is ignored.
 */
package app.remote

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerStartListener(
    private val initializer: AppsFlyerEventLogger
) : AppsFlyerRequestListener {
    override fun onSuccess() = Unit

    override fun onError(errorCode: Int, message: String) {
        val error = Throwable("Error starting AppsFlyer: $message")
        initializer.logger.logError(null, null, error)
    }
}
