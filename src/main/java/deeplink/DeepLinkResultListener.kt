/*
 * Receives deep link callbacks and forwards resolved destinations to the handler, otherwise
 * logging. On FOUND the link is resolved through the handler's URL parser use cases. A non-null
 * result goes to emitRoute and a null one is dropped without a log. Any exception thrown while
 * resolving or emitting is logged instead of propagated. NOT_FOUND and ERROR only log.
 */
package deeplink

import app.deeplink2.resolveDeepLink
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

public class DeepLinkResultListener(
    private val store: DeepLinkHandler,
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkObj: DeepLink = deepLinkResult.deepLink
                try {
                    val link = store.urlParserUseCases.resolveDeepLink(deepLinkObj)
                    link?.let {
                        store.emitRoute(it)
                    }
                } catch (e: Exception) {
                    store.logger.logError("KiabiDeepLinkManager Error parsing deep link", null, e)
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                store.logger.logErrorMessage("KiabiDeepLinkManager Deep link not found", null)
            }
            DeepLinkResult.Status.ERROR -> {
                // A null error is interpolated as the text "null".
                store.logger.logErrorMessage("KiabiDeepLinkManager There was an error getting Deep Link data: ${deepLinkResult.error}", null)
            }
        }
    }
}
