package app.product.page

import app.model2.ProductEntry
import app.navigation2.NavigationActionLambda
import deeplink.DeepLinkDestination
import v1.a

/**
 * Click handler for a pager content item: navigates to the matching in-app deep link,
 * or else opens the item's link through the URI handler.
 */
internal class DeepLinkClickAction(
    private val findDeepLink: (String, String) -> DeepLinkDestination?,
    private val content: ArrayList<ProductEntry>,
    private val index: Int,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val onNavigateToDeepLink: NavigationActionLambda,
    private val uriHandler: v1.Y_2,
    private val onDeepLinkError: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // content[index] is read at click time, so index must still be valid for the list then.
        // Otherwise this throws IndexOutOfBoundsException.
        val deepLink = findDeepLink(
            content[index].link.url,
            content[index].deepLinkKey
        )
        if (deepLink != null) {
            onNavigateToDeepLink.invoke(deepLink)
        } else {
            // Only IllegalArgumentException reaches onDeepLinkError; any other exception
            // propagates.
            try {
                uriHandler.a(content[index].link.url)
            } catch (e: IllegalArgumentException) {
                onDeepLinkError()
            }
        }
    }
}
