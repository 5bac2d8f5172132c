package app.wishlist

import app.model2.ProductLight
import kotlinx.coroutines.CoroutineScope

/**
 * The wish-list rows' delayed removal: after delayMillis in scope (cancelling the scope is the undo),
 * the product leaves the wish list; onRemoved or onError then tells how it went. onStarted runs when
 * the request is sent.
 */
fun interface MediaCacheGetter {
    fun scheduleRemoval(
        product: ProductLight,
        scope: CoroutineScope,
        delayMillis: Long,
        onStarted: () -> Unit,
        onRemoved: () -> Unit,
        onError: () -> Unit,
    )
}
