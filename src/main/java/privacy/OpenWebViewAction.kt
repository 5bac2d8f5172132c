package privacy

import androidx.compose.runtime.Immutable
import app.model2.StaticPaths
import app.navigation2.NavActionHandler

// Immutable (its fields never change): Compose otherwise marks the instance unstable, and the row's
// remember(onClick) then keeps the first action, whose static paths were still empty.
@Immutable
class OpenWebViewAction(
    private val onOpenWebView: NavActionHandler,
    private val staticPaths: StaticPaths,
    private val title: String,
    private val index: Int,
) : () -> Unit {
    // The index selects which static page is opened.
    override fun invoke() {
        // Any index other than 0, 1 or 2, including negatives, opens the contact page. The same
        // title is used for every page.
        when (index) {
            0 -> onOpenWebView.invoke(staticPaths.report, title)
            1 -> onOpenWebView.invoke(staticPaths.cookies, title)
            2 -> onOpenWebView.invoke(staticPaths.policy, title)
            else -> onOpenWebView.invoke(staticPaths.contact, title)
        }
    }
}
