/*
 * Suspends until the given destination is emitted on the handler's routes flow.
 */
package deeplink

import app.deeplink.DeepLinkDestination

public class DeepLinkOpenSuspend(
    private val store: DeepLinkHandler,
    private val link: DeepLinkDestination,
) {
    public suspend operator fun invoke() {
        store.routes.emit(link)
    }
}
