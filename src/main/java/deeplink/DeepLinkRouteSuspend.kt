/*
 * Emits the fixed destination on the handler's routes flow, suspending until accepted.
 */
package deeplink

import app.deeplink.DeepLinkDestination

public class DeepLinkRouteSuspend(
    private val store: DeepLinkHandler,
    private val link: DeepLinkDestination,
) {
    public suspend operator fun invoke() {
        store.routes.emit(link)
    }
}
