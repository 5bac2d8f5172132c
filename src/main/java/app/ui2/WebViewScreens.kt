/*
 * Compose screens that host the account WebView. SettingsScreen decides between a logged-out
 * settings panel and the logged-in account view, which wraps WebViewScreen and optionally a
 * loyalty card. WebViewScreen renders WebViewContent once the CountryFilter state is Done, reacts
 * to the view model's opt-out flag and overlays a loading indicator while the load state is UNDEF.
 * WebViewContent forwards every WebViewComponent callback to WebViewViewModel, which owns load
 * state and WebView handling. RecentSearchItem renders one deletable search row, and logEvent
 * writes a warning-level log entry.
 */
package app.ui2

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import activity.main.coroutines.MainScaffoldController
import app.components.AppText
import com.datadog.android.api.InternalLogger.Level
import app.logging.Logger
import app.model2.EnvironmentEntity
import app.model2.RecentSearchEntity
import app.shopping.TrackingViewModel
import app.theme.AppColors
import app.theme.ColorToken
import app.theme.Dimens
import app.ui.screens.FidCardScreen
import app.ui2.LoadingIndicator
import app.viewmodel.MainViewModel
import app.webcomponent.WebViewComponent
import app.webview.CountryFilter
import app.webview.Done
import app.webview.LoadState
import app.webview.Tab
import app.webview.WebViewViewModel
import app.compose.screen.WebViewUrlCallback

@Composable
fun MainScaffoldController.WebViewScreen(
    webViewViewModel: WebViewViewModel,
    state: CountryFilter,
    modifier: Modifier = Modifier,
    baseUrl: String?,
    onLogout: () -> Unit,
    onBack: () -> Unit
) {

    // Despite its name this is a Modifier: a full-size background whose color comes from the
    // light/dark token pair.
    val contentPaddingValues  =

        Modifier.background(color = resolveColor(
            ColorToken(
                AppColors.screenBackgroundLight,
                AppColors.screenBackgroundDark
            )
        ), shape = RectangleShape
    )
            .fillMaxSize()


    Box(
        contentAlignment = Alignment.Center,
        modifier = contentPaddingValues
    ) {
        Column(modifier = modifier) {
            if (state is Done) {

                // remember has no keys, so the URL is resolved once while this branch stays
                // composed; later changes to baseUrl or state do not reload it.
                val zoneUrl = remember { webViewViewModel.resolveUrl(baseUrl, state, Tab.Account) }

                WebViewContent(
                    zoneUrl,
                    state.result,
                    webViewViewModel,
                    {wv ->
                        webViewViewModel.initializeWebView(wv, state)
                    },
                    onBack)

                val showOptOutDialog by webViewViewModel.optOutState.collectAsState()
                // LaunchedEffect(Unit) starts handleOptOut once each time this branch enters
                // composition; if the flag drops to false and returns to true, it runs again.
                if (showOptOutDialog) {

                    val screen = getLatestContent()
                    val context = LocalContext.current

                    LaunchedEffect(Unit) {
                        webViewViewModel.handleOptOut(this@WebViewScreen, screen, context, onLogout)
                    }
                }
            }
        }

        // Declared after the Column in the centered Box, so the indicator draws on top of the web
        // content.
        if (webViewViewModel.loadState.collectAsState().value == LoadState.UNDEF) {
            LoadingIndicator()
        }
    }

}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainScaffoldController.SettingsScreen(
    webViewViewModel: WebViewViewModel,
    state: CountryFilter,
    baseUrl: String?,
    onClickOnSettings: () -> Unit,
    onBack: () -> Unit
) {

    // View models come from hiltViewModel, imported here under the alias koinViewModel.
    val mainActivityViewModel = koinViewModel<MainViewModel>()
    // Starts at false, so the logged-out branch shows until the flow emits.
    val isLoggedIn by mainActivityViewModel.isLoggedIn.collectAsState(initial = false)
    val email by mainActivityViewModel.email.collectAsState(initial = null)
    mainActivityViewModel.userState.collectAsState()
    val trackingViewModel = koinViewModel<TrackingViewModel>()
    val context = LocalContext.current


    Box {

        if (!isLoggedIn) {

            // Both branches fire trackScreenView through TrackingEffect, so switching login state
            // tracks the screen again.
            TrackingEffect { trackingViewModel.trackScreenView() }

            ContentSettingsPanel(
                onClickOnSettings
            )

            // Back is intercepted only when logged out; in the logged-in branch onBack travels
            // down to WebViewComponent instead.
            BackHandler { onBack() }
        }

        else {

            TrackingEffect { trackingViewModel.trackScreenView() }

            AppBarContent {
                SettingsButton(onClick = onClickOnSettings)
            }

            val isKeyboardVisible = WindowInsets.isImeVisible

            // Extra spacing for the loyalty card, only while the keyboard is hidden
            val webViewModifier = if (!email.isNullOrEmpty()) {
                Modifier.ifThen(!isKeyboardVisible) { padding(top = 200.dp) }
            } else {
                Modifier
            }

            // mainActivityViewModel.logout() becomes the onLogout passed to handleOptOut.
            WebViewScreen(
                webViewViewModel,
                state,
                webViewModifier,
                baseUrl,
                { mainActivityViewModel.logout() },
                onBack
            )

            // Uses the same condition as the 200dp top padding, so the card occupies the space the
            // web view leaves free and disappears with it when the keyboard opens.
            if (!email.isNullOrEmpty() && !isKeyboardVisible) {
                FidCardScreen(
                    email,
                    { trackingViewModel.trackBadgeClick() });
            }
        }

    }
}


@Composable
fun WebViewContent(
    url: String,
    environment: EnvironmentEntity,
    webViewViewModel: WebViewViewModel,
    onWebViewReady: (WebView) -> Unit,
    onBack: (() -> Unit)?) {

    // Survives recomposition and is handed to onPageFinished, which receives the state object
    // itself.
    val pageLoaded = remember { mutableStateOf(false) }
    val trackingRepository = webViewViewModel.dataDogTrackingRepository

    val loading = webViewViewModel.loadState.collectAsState().value == LoadState.ERROR

    // The view model's callbacks receive the WebView instance, so navigation, error handling and
    // resets are decided there rather than in this composable.
    WebViewComponent(
        url = url,
        onPageFinished = { wv ->
            webViewViewModel.onPageFinished(wv, pageLoaded)
        },
        handleUrlAccount = {
            wv ->
            webViewViewModel.handleUrlAccount(wv)
        },
        environment = environment,
        trackingRepository = trackingRepository,
        showLoader = loading,
        handleUrlConnectError = {
            wv ->
            webViewViewModel.handleConnectError(wv)
        },
        resetWebView = { wv ->
            webViewViewModel.resetWebView(wv)
        },
        onWebViewReady = { onWebViewReady(it) },
        onBack = onBack,
        onWebMessage = { WebViewUrlCallback(webViewViewModel, 2)(it) });
}

@Composable
fun RecentSearchItem(
    recentSearch: RecentSearchEntity,
    onDelete: (RecentSearchEntity) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (RecentSearchEntity) -> Unit) {

    // clickable comes before padding, so the padded area is also tappable; the caller's modifier
    // is appended last.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(recentSearch)
            }
            .padding(vertical = Dimens.listItemPadding)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // contentDescription is null, so accessibility services treat the clock as decorative.
        Icon(
            imageVector = clockIcon,
            contentDescription = null,
            tint = resolveColor(ColorToken(AppColors.iconLight, AppColors.iconDark))
        )
        AppText(
            text = recentSearch.query,
            modifier = Modifier.weight(1f),
            colorToken = ColorToken(AppColors.textLight, AppColors.textDark),
        )
        // The delete button consumes its own click, so tapping it calls onDelete and not the row's
        // onClick.
        IconButton(onClick = { onDelete(recentSearch) }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Every event is logged at WARN regardless of its content, with the optional params map forwarded
 * as given, null included.
 */
fun logEvent(logger: Logger, message: String, params: Map<String, Any?>? = null) {
    logger.log(Level.WARN, message, "", "", "", params)
}
