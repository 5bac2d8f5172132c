package app.wishlist

import app.model2.ProductLight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The wish-list rows' removal goes through the screen's wish-list toggle: ListScreenContent's name for it. */
typealias MediaCacheGetter = WishListUpdater

/**
 * The rows' delayed removal: after delayMillis in scope (cancelling the scope is the undo), the product
 * leaves the wish list; onRemoved or onError then tells how it went. onStarted runs when the request is sent.
 */
fun WishListUpdater.scheduleRemoval(
    product: ProductLight,
    scope: CoroutineScope,
    delayMillis: Long,
    onStarted: () -> Unit,
    onRemoved: () -> Unit,
    onError: () -> Unit,
) {
    scope.launch {
        delay(delayMillis)
        onStarted()
        addOrRemove(product, scope, null, {}, onRemoved) { onError() }
    }
}
