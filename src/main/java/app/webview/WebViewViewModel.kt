package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import activity.main.coroutines.MainScaffoldController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.KiabiEnvironmentEntity
import result.SuccessResult
import app.model2.AuthSession
import app.deeplink.DeepLinkDestination
import app.navigation2.AuthRoute
import kotlinx.coroutines.CoroutineScope
import app.remote.AuthStoreManager
import app.remote.CountryRepository
import app.remote.DatadogWebViewTracker
import app.remote.PrivacyRepository
import app.analytics.BatchTrackingRepository
import app.upload.FileUploadHandler
import app.usecases.AuthUseCases
import app.usecases.CartUseCases
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import com.tagcommander.lib.consent.TCConsent
import com.tagcommander.lib.consent.consentAsJson
import com.tagcommander.lib.core.TCUser
import deeplink.DeepLinkHandler
import deeplink.DeviceInfoProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Holds the current web view weakly and exposes load, opt-out and country state, collected for as
 * long as viewModelScope lives.
 */
class WebViewViewModel(
    val context: Context,
    countryRepository: CountryRepository,
    private val cookieManager: DeviceInfoProvider,
    val dataDogTrackingRepository: DatadogWebViewTracker,
    private val privacyRepository: PrivacyRepository,
    val deepLinkManager: DeepLinkHandler,
    val cartUseCases: CartUseCases,
    val authUseCases: AuthUseCases,
    val authRepository: AuthStoreManager,
    val batchTrackingRepository: BatchTrackingRepository
) : ViewModel() {
    val tag = "WebViewViewModel"
    /**
     * Weak so this view model, which outlives the view, does not keep the web view alive; starts
     * empty, so injectLocalStorage does nothing before attachWebView.
     */
    var webViewRef = WeakReference<KiabiWebview?>(null)
    val loadState = MutableStateFlow(LoadState.UNDEF)

    /** The page asked to leave for the web site (GoToWebsite); the account screen then logs out (handleOptOut). */
    val optOutFlow = MutableStateFlow(false)

    private val _optOut = MutableStateFlow(false)
    val optOut = _optOut.asStateFlow()

    /** Sign-in screens (identity SDK intents) to open over the web view; the web view screen launches each one. */
    val authRequests = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    /** The device-information provider the web content hands to the page. */
    val sessionManager: DeviceInfoProvider get() = cookieManager

    /**
     * A link the page navigates to: web links stay in the web view (false); any other scheme (tel:,
     * mailto:, intent:) is handed to the system and the web view does not load it (true).
     */
    fun onUrlChanged(url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return true
    }

    /**
     * A page starts loading in the web view, which shows it from then on: the loading state ends (this web view's
     * client reports no page end, so a loading state kept until then would stay over the page).
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPageStarted(url: String) {
        loadState.value = LoadState.SUCCESS
    }

    /** The retry button: the attached page loads again, showing the loading state meanwhile. */
    fun reload() {
        loadState.value = LoadState.UNDEF
        webViewRef.get()?.reload()
    }

    var environmentListener: FileUploadHandler? = null
    var trackingOptOut = false
    val json = Json { ignoreUnknownKeys = true }

    init {
        viewModelScope.launch {
            // Keeps _optOut in step with stored consent until viewModelScope is cancelled.
            privacyRepository.observeConsent().collect { consented ->
                _optOut.value = !(consented as Boolean)
                // The stored flag is audience measurement's consent: a refusal is the pages' opt-out (at_optout_ls).
                trackingOptOut = !consented
            }
        }
    }

    /**
     * A null environment means no preferred country, so it maps to Error rather than Done.
     */
    val countryState: Flow<CountryFilter> = countryRepository.getSelectedEnvironment()
        .map { environment ->
            if (environment != null) Done(environment) else Error("No preferredCountry set")
        }

    val reloadMutex = Mutex()

    /** Fetches the stored session again (SendRefreshToken); releases reloadMutex, which the caller took. */
    suspend fun refreshToken() {
        refreshTokenAndReload(this)
    }

    fun onWebMessage(message: String) {
        // ignoreUnknownKeys lets the page send fields MessageData does not declare without failing
        // the parse.
        val messageData = try {
            json.decodeFromString(MessageData.serializer(), message)
        } catch (e: Exception) {
            // messages that cannot be parsed are handled as null
            null
        }
        // handleAction runs on IO and also receives null for messages that failed to parse.
        viewModelScope.launch(Dispatchers.IO) {
            handleAction(messageData, this@WebViewViewModel)
        }
    }

    // Writes consent, opt-out, anonymous id and app version into the page's localStorage.
    fun injectLocalStorage() {
        val view = webViewRef.get() ?: return
        val consentAsJson = TCConsent.getInstance().consentAsJson
        // Inner double quotes are escaped so the JSON stays one JavaScript string, e.g. {"a":1} is
        // written as "{\"a\":1}".
        view.evaluateJavascript(
            "localStorage.setItem(\"rgpd_consent\", \"" + consentAsJson.replace("\"", "\\\"") + "\");",
            EvaluateCallback(0, this)
        )
        // Callback code 3 falls into the opt-out branch of EvaluateCallback.
        view.evaluateJavascript(
            "localStorage.setItem(\"at_optout_ls\", \"" + (if (trackingOptOut) "1" else "0") + "\");",
            EvaluateCallback(3, this)
        )
        val anonymousId = JSONObject()
            .put("user", JSONObject().put("consistent_anonymous_id", TCUser.getInstance().anonymous_id))
            .toString()
        view.evaluateJavascript(
            "localStorage.setItem(\"CAID\", \"" + anonymousId.replace("\"", "\\\"") + "\");",
            EvaluateCallback(2, this)
        )
        // If the package is not found, versionName stays null and at_site_version_os is not
        // written.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (versionName != null) {
            view.evaluateJavascript(
                "localStorage.setItem(\"at_site_version_os\", \"" + versionName + "\");",
                EvaluateCallback(1, this)
            )
        }
    }

    fun attachWebView(webview: KiabiWebview, selectedEnvironment: KiabiEnvironmentEntity) {
        // Replaces any earlier view, so later injections target this one.
        webViewRef = WeakReference(webview)
        viewModelScope.launch {
            loadWebView(webview, selectedEnvironment)
        }
    }

    /**
     * The page's ClearCache request (main thread): empties the attached web view's cache, then opens
     * url, or reloads the current page when none is given; nothing when the view is gone.
     */
    fun handleMessage(url: String?) {
        val view = webViewRef.get() ?: return
        view.clearCache(true)
        if (url.isNullOrEmpty()) view.reload() else view.loadUrl(url)
    }

    /** Reloads the attached page on the main thread (ReloadWebViewAction); nothing when the view is gone. */
    @Suppress("UNCHECKED_CAST")
    fun reloadWebView() {
        viewModelScope.launch(Dispatchers.Main, block = ReloadWebViewAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hands the page the refreshed session's token (window.notify, SendRefreshTokenAction); a null session sends nulls. */
    @Suppress("UNCHECKED_CAST")
    fun onTokenRefreshed(session: AuthSession?) {
        viewModelScope.launch(block = SendRefreshTokenAction(this, null, session) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends the page its init message (window.notify): the stored session's token, the device
     * language and the cart's session guid, through LoadWebPageAction. The page itself is loaded
     * elsewhere (loadUrl); a view that is gone by then receives nothing.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private suspend fun loadWebView(webview: KiabiWebview, selectedEnvironment: KiabiEnvironmentEntity) {
        val session = authRepository.currentStore
        val sessionGuid = cartUseCases.cartRepository.cartSessionId()
        val notifyInit = LoadWebPageAction(this, null, session) as suspend (SuccessResult<String>) -> Unit
        notifyInit(SuccessResult(sessionGuid))
    }

    /** The URL a tab's web view opens (instance form of [Companion.resolveUrl], used by the screens). */
    @JvmName("resolveTabUrl")
    fun resolveUrl(url: String?, state: Done, tab: Tab): String = Companion.resolveUrl(url, state, tab)

    /** The screens' name for the page's GoToWebsite request. */
    val optOutState: StateFlow<Boolean> get() = optOutFlow

    /** The web view is created: attach it for the injections and send the page its init message. */
    fun initializeWebView(webView: WebView, state: Done) {
        (webView as? KiabiWebview)?.let { attachWebView(it, state.result) }
    }

    /** A page finished loading: the state turns SUCCESS, and consent is injected once per screen. */
    fun onPageFinished(webView: WebView, pageLoaded: MutableState<Boolean>) {
        loadState.value = LoadState.SUCCESS
        if (!pageLoaded.value) {
            pageLoaded.value = true
            injectLocalStorage()
        }
    }

    /** The account page was reached: consent and ids are injected again. */
    @Suppress("UNUSED_PARAMETER")
    fun handleUrlAccount(webView: WebView) = injectLocalStorage()

    /** The page failed to load: the screen shows its error state. */
    @Suppress("UNUSED_PARAMETER")
    fun handleConnectError(webView: WebView) {
        loadState.value = LoadState.ERROR
    }

    /** The web view is reset (retry): back to the loading state. */
    @Suppress("UNUSED_PARAMETER")
    fun resetWebView(webView: WebView) {
        loadState.value = LoadState.UNDEF
    }

    /**
     * The account page's GoToWebsite request: the flag is cleared, the identity service's log-out opens (AuthRoute)
     * and the app forgets the signed-in user (onLogout).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleOptOut(controller: MainScaffoldController, screen: Any?, context: Context, onLogout: () -> Unit) {
        // Composition's main thread, before the flag turns off and the screen (and this call) leave.
        onLogout()
        deepLinkManager.emitRoute(DeepLinkDestination(AuthRoute(logout = true), null))
        optOutFlow.value = false
    }

    companion object {
        // Falls back to the environment's url for the tab when no url is given.
        @JvmStatic
        fun resolveUrl(url: String?, state: Done, tab: Tab): String {
            // Both null and an empty url take the fallback.
            if (url.isNullOrEmpty()) {
                // Only tabs with ordinal 0 and 1 have a fallback url; any other tab with no url
                // throws.
                return when (tab.ordinal) {
                    0 -> state.result.webUrls.firstTabUrl
                    1 -> state.result.webUrls.secondTabUrl
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return url
        }
    }
}
