package screens

import K0.MutableState
import android.content.Context
import app.model2.KiabiEnvironmentEntity
import app.compose.screen.CallbackWrapper
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import deeplink.DeviceInfoProvider
import e.i_2
import kotlin.jvm.internal.Ref
import web.ChromeClient

/**
 * Creates a [KiabiWebview] and makes it the current one.
 *
 * The new [KiabiWebview] is first passed to [onWebViewReady]. When both
 * [environment] and [deviceInfoProvider] are present, the cookies of [environment]
 * are set for [url] in the `CookieManager`. Finally the new instance is written
 * into [webViewState].
 *
 * @param webViewState The state that holds the current WebView.
 * @param context Context used to create the WebView.
 * @param kiabiWebChromeClientRef Holds the [ChromeClient] attached to the new WebView;
 *   it must be set before this is invoked.
 * @param downloadFile Launcher handed to the WebView for file downloads.
 * @param shouldRedirectNavigation Callback handed to the WebView to decide on redirects.
 * @param onPageStarted Callback handed to the WebView for page starts.
 * @param onPageFinished The receiver of the page's messages on the WebView's JavaScript bridges (wrapped).
 * @param onWebViewReady Callback invoked with the created [KiabiWebview].
 * @param environment [KiabiEnvironmentEntity] whose cookies are set.
 * @param deviceInfoProvider Gives access to the `CookieManager`.
 * @param url The URL the cookies are set for.
 */
class KiabiWebViewFactory(
    private val webViewState: MutableState<KiabiWebview?>,
    private val context: Context,
    private val kiabiWebChromeClientRef: Ref.ObjectRef<ChromeClient?>,
    private val downloadFile: i_2,
    private val shouldRedirectNavigation: (String?) -> Boolean,
    private val onPageStarted: (String?) -> Unit,
    private val onPageFinished: (String?) -> Unit,
    private val onWebViewReady: (KiabiWebview) -> Unit,
    private val environment: KiabiEnvironmentEntity?,
    private val deviceInfoProvider: DeviceInfoProvider?,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Throws before anything is created, so webViewState keeps its previous value when no
        // chrome client is set.
        val webChromeClient = kiabiWebChromeClientRef.element
            ?: throw UninitializedPropertyAccessException(
                "lateinit property kiabiWebChromeClient has not been initialized",
            )
        val kiabiWebViewClient = CallbackWrapper(10, onPageFinished as (Any?) -> Any?)
        val newKiabiWebView = KiabiWebview(
            context,
            webChromeClient,
            downloadFile,
            shouldRedirectNavigation,
            onPageStarted,
            kiabiWebViewClient,
        )
        // onWebViewReady runs before the cookies are set and before webViewState changes, so at
        // that point webViewState still holds the previous view.
        onWebViewReady(newKiabiWebView)
        val env = environment
        val dip = deviceInfoProvider
        // If either is null, no cookies are set but the view is still stored.
        if (env != null && dip != null) {
            // A null cookie map sets nothing. Each entry becomes one cookie for url, e.g. key
            // "lang" and value "fr" give "lang=fr".
            env.cookies?.forEach { (key, value) ->
                dip.cookieManager.setCookie(url, "$key=$value")
            }
        }
        // Written last, after the cookies are set.
        webViewState.value = newKiabiWebView
    }
}
