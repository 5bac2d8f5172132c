package shopping

import app.model2.ProductLight
import app.shopping.ProductClickCoroutine
import app.shopping.TrackingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The product-click tracking of a search result (ShopLambda2 branch 0), as the block of a launch; [completion] is unused. */
@Suppress("UNUSED_PARAMETER")
fun ProductTrackingCoroutine(
    searchType: String,
    tracker: TrackingViewModel,
    product: ProductLight,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { ProductClickCoroutine(searchType, tracker, product) }
