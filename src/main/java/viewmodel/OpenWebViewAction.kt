/*
 * Opens one of four marketplace pages in a web view when invoked. Mode chooses both the URL from
 * MkpStaticPaths and the title string resource.
 */
package viewmodel

import android.content.Context
import com.lorvavo.kiabi.R
import app.model2.MkpStaticPaths
import app.navigation2.NavActionHandler

class OpenWebViewAction(
    private val onOpenWebView: NavActionHandler,
    private val item: MkpStaticPaths,
    private val context: Context,
    private val mode: Int,
) : () -> Unit {

    /**
     * Modes 0 to 2 pick faq, becomeVendor and cgu, and any other value falls through to
     * businessConditions. Titles are resolved from the context on each invocation.
     */
    override operator fun invoke() {
        when(mode) {
            0 -> onOpenWebView(item.faq, context.getString(R.string.nav_faq))
            1 -> onOpenWebView(item.becomeVendor, context.getString(R.string.nav_sell))
            2 -> onOpenWebView(item.cgu, context.getString(R.string.cgu_fr))
            else -> onOpenWebView(item.businessConditions, context.getString(R.string.applepay_cgu_fr))
        }
    }
}
