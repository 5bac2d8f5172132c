/*
 * Compose UI for a web view screen and facet selection grids. WebViewScreen draws a header and
 * then WebViewContent, which finds the hosting MainActivity, sends the view model's auth requests
 * to an auth launcher, records a screen view, and shows WebViewPage only after the state is
 * loaded. While loadState is UNDEF, a centred indicator covers the content. FacetGrid keeps the
 * current selection in local state and reports each change. A cursor helper reads one stored user
 * value row.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens.LinearIndicator
import app.compose.screen.AccountViewModel
import app.model2.EnvironmentEntity
import app.model2.FacetValue
import app.navigation.MainScreenScope
import app.shopping.TrackingViewModel
import storage.UserProperty as StoredUserValue
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.GradientColors
import screens.WebViewContent as WebContent
import app.webview.LoadState
import app.webview.Tab
import app.webview.Done as WebViewLoaded
import app.webview.WebViewState
import app.webview.WebViewViewModel
import app.compose.screen.WebViewUrlCallback
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

@Composable
fun MainScreenScope.WebViewContent(
    webViewViewModel: WebViewViewModel,
    state: WebViewState,
    entryUrl: String?,
    onBack: () -> Unit
) {
    // Walk the context wrapper chain to find the hosting activity
    var context: Context? = LocalContext.current
    // The walk stops at MainActivity or at the first context that is not a ContextWrapper, so
    // activity is null when no MainActivity is in the chain.
    while (context !is MainActivity && context is ContextWrapper) {
        context = context.baseContext
    }
    val activity = context as? MainActivity
    val trackingViewModel: TrackingViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    // Auth results go to accountViewModel together with webViewViewModel, which closes the loop
    // started by the authRequests flow below.
    val authLauncher = rememberAuthLauncher(null, null) { result ->
        accountViewModel.onAuthResult(result, webViewViewModel)
    }
    // Keyed on Unit, so one collector starts when this enters composition and is cancelled when it
    // leaves; each emitted request launches the auth launcher.
    LaunchedEffect(Unit) {
        webViewViewModel.authRequests.collect { authLauncher.launch(it) }
    }
    ScreenTracker(onScreenShown = { trackingViewModel.trackScreenView() })
    Box(
        modifier = Modifier
            .background(
                GradientColors(CompleteColor.gradientTop, CompleteColor.gradientBottom).toBrush(),
                RectangleShape
            )
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.systemBarsPadding()) {
            if (state is WebViewLoaded) {
                // remember has no keys, so the URL is resolved once, with Tab.Cart, and later
                // changes to entryUrl or state do not resolve it again while this stays composed.
                val url = remember { webViewViewModel.resolveUrl(entryUrl, state, Tab.Cart) }
                WebViewPage(
                    url,
                    state.result,
                    webViewViewModel,
                    { webView -> webViewViewModel.initializeWebView(webView, state) },
                    onBack
                )
            }
        }
        // This is a sibling of the Column inside the Box, so the indicator is drawn over the page
        // content, centred.
        if (webViewViewModel.loadState.collectAsState().value == LoadState.UNDEF) {
            LinearIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
fun MainScreenScope.WebViewScreen(
    modifier: Modifier,
    webViewViewModel: WebViewViewModel,
    state: WebViewState,
    entryUrl: String?,
    onBack: () -> Unit
) {
    ScreenHeader()
    WebViewContent(
        webViewViewModel = webViewViewModel,
        state = state,
        entryUrl = entryUrl,
        onBack = onBack
    )
}

@Composable
fun TwoColumnFacetGrid(
    items: List<FacetValue>,
    multiSelect: Boolean,
    onSelectedValuesChanged: (List<FacetValue>) -> Unit
) {
    // Builds one label composable per item in the same order as items, because FacetGrid looks up
    // each item's content by its index.
    val itemContents = items.map { item -> @Composable { FacetLabel(item) } }
    FacetGrid(items, 2, multiSelect, onSelectedValuesChanged, itemContents)
}

@Composable
fun WebViewPage(
    url: String,
    environment: EnvironmentEntity,
    webViewViewModel: WebViewViewModel,
    onWebViewReady: (WebView) -> Unit,
    onBack: () -> Unit
) {
    val sessionManager = webViewViewModel.sessionManager
    // An ERROR load state turns on the redirect flag, and onRetry asks the view model to reload.
    val isError = webViewViewModel.loadState.collectAsState().value == LoadState.ERROR
    WebContent(
        url = url,
        shouldRedirectNavigation = { webViewViewModel.onUrlChanged(it) },
        onPageStarted = { webViewViewModel.onPageStarted(it) },
        environment = environment,
        deviceInfoProvider = sessionManager,
        shouldRedirect = isError,
        onRetry = { webViewViewModel.reload() },
        onPageFinished = { WebViewUrlCallback(webViewViewModel, 2)(it) },
        onWebViewReady = remember(onWebViewReady) { { webView: WebView -> onWebViewReady(webView) } },
        onExit = onBack
    )
}

@Composable
fun ThreeColumnFacetGrid(
    items: List<FacetValue>,
    multiSelect: Boolean,
    onSelectedValuesChanged: (List<FacetValue>) -> Unit
) {
    // No itemContents is passed, so each FacetCell gets null content.
    FacetGrid(items, 3, multiSelect, onSelectedValuesChanged)
}

@Composable
fun FacetGrid(
    items: List<FacetValue>,
    columns: Int,
    multiSelect: Boolean,
    onSelectedValuesChanged: (List<FacetValue>) -> Unit,
    itemContents: List<@Composable () -> Unit>? = null
) {
    // The selection starts from the items flagged selected, and the effect below resets it to
    // those flags whenever multiSelect or items change, dropping local picks.
    val selectedValues = remember { mutableStateOf(items.filter { it.selected }) }
    LaunchedEffect(multiSelect, items) {
        selectedValues.value = items.filter { it.selected }
    }
    val spacing = Dimens.gridSpacing
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        itemsIndexed(items) { index, item ->
            FacetCell(
                item = item,
                selected = item in selectedValues.value,
                content = itemContents?.get(index),
                onClick = {
                    val updated = when {
                        // With [A] selected: tapping A gives [], so an item can be deselected in
                        // single mode too; tapping B gives [A, B] in multi mode and [B] otherwise.
                        item in selectedValues.value -> selectedValues.value - item
                        multiSelect -> selectedValues.value + item
                        else -> listOf(item)
                    }
                    selectedValues.value = updated
                    onSelectedValuesChanged(updated)
                }
            )
        }
    }
}

/**
 * getColumnIndexOrThrow fails on a missing column instead of returning -1. has_been_sent is true
 * only when it holds 1, and it is passed to the constructor first.
 */
internal fun readStoredUserValue(cursor: Cursor): StoredUserValue {
    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
    val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
    val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
    val value = cursor.getString(cursor.getColumnIndexOrThrow("value"))
    val hasBeenSent = cursor.getInt(cursor.getColumnIndexOrThrow("has_been_sent")) == 1
    return StoredUserValue(hasBeenSent, name, environmentId, userId, value)
}
