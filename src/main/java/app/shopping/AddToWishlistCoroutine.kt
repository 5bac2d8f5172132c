/*
 * Reports a wishlist addition to Batch and AppsFlyer for every origin, then picks a DataDog click
 * label from where the item was added. A product with no code is sent to AppsFlyer with an empty
 * content id.
 */
package app.shopping

import app.model2.ProductLight
import app.remote.BatchEventTracker
import com.appsflyer.AppsFlyerLib

suspend fun AddToWishlistCoroutine(
    tracker: TrackingViewModel,
    wishlistItem: ProductLight,
    wishlistAction: WishlistAction,
) {
    // CA: add to wishlist
    (tracker.batchTrackingRepository as BatchEventTracker).trackBatchEvent("added_wishlist",
        null,
        wishlistItem,
        null,
        null,)

    // AppsFlyer: add to wishlist
    AppsFlyerLib.getInstance().logEvent(tracker.appsFlyerRepository.context,
        "af_add_to_wishlist",
        mapOf<String?, Any>("af_content_id" to (wishlistItem.code ?: "")))

    // DataDog: add to wishlist
    when (wishlistAction) {
        // Only the carousel origin gets the product-list label.
        WishlistAction.CAROUSEL -> tracker.dataDogTrackingRepository.trackClick("AddToWishList_plp")

        // These three carousels share one generic label, so DataDog cannot tell them apart.
        WishlistAction.SPECIAL_REWARDS_CAROUSEL,
        WishlistAction.MORE_TO_EXPLORE_CAROUSEL,
        WishlistAction.YOU_MAY_ALSO_LIKE_CAROUSEL -> tracker.dataDogTrackingRepository.trackClick("AddToWishlist")

        // Labels are sent verbatim, casing included, so editing one starts a separate DataDog
        // series.
        WishlistAction.COMPLETE_THE_LOOK_CAROUSEL -> tracker.dataDogTrackingRepository.trackClick("AddToWIshlist_CompleteLook")

        // Like the complete-the-look label, this string is sent exactly as written.
        WishlistAction.CROSS_SELL_CAROUSEL -> tracker.dataDogTrackingRepository.trackClick("AddToWIshlist_CrossSell")

        // The product page and the wish list have no DataDog label of their own.
        WishlistAction.PRODUCT_DETAIL_PAGE, WishlistAction.WISH_LIST -> Unit
    }
}
