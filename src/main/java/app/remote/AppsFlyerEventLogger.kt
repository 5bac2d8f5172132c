/*
 * Turns a screen into an AppsFlyer event: a category screen logs a list view with the category
 * name, a search logs its terms, and a product detail screen logs a content view with its code
 * reference.
 */
package app.remote

import android.content.Context
import app.model2.Category
import app.model2.ProductDetail
import app.model2.Search
import app.model2.ScreenBase
import app.ui3.Logger2
import com.appsflyer.AppsFlyerLib

class AppsFlyerEventLogger(
    val context: Context,
    val privacyRepository: PrivacyRepository,
    val logger: Logger2,
) {
    /**
     * Sends the AppsFlyer event that matches the given screen.
     */
    fun logEvent(screen: ScreenBase) {
        // Any other screen type matches no branch and logs nothing.
        when (screen) {
            is Category -> {
                AppsFlyerLib.getInstance().logEvent(context, "af_list_view", mapOf("af_description" to screen.category.name))
            }
            is Search -> {
                AppsFlyerLib.getInstance().logEvent(context, "af_search", mapOf("af_search_string" to screen.terms))
            }
            is ProductDetail -> {
                AppsFlyerLib.getInstance().logEvent(context, "af_content_view", mapOf("af_content_id" to screen.codeRef))
            }
        }
    }
}
