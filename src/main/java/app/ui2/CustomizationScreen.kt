package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.shop.ScreenLambda
import app.ui.components.BackButton
import checkout.customization.CustomizationViewModel

/** The product customisation destination (CustomizationRoute) under the name the graph calls. */
object CustomizationScreen {

    /**
     * The customisation of the route's size ([CustomizationViewModel] reads its SKU and image from the
     * route): a back button over the configurator's page, opened at the environment's customisation
     * address with the view model's Base64 payload as its data parameter. The page ends at the
     * callback address, which the first commit's handler (app.shop.ScreenLambda, kind 2) turns into
     * the customised item added to the cart, with the way on to the cart tab.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun Content(
        controller: MainScaffoldController,
        onClickGoToCart: () -> Unit,
        onClickBack: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: CustomizationViewModel = hiltViewModel()
            val context = LocalContext.current
            val payload by viewModel.customization.collectAsStateWithLifecycle()
            val settings by viewModel.customizationEvents.collectAsStateWithLifecycle(null)
            val onUrl = ScreenLambda(viewModel, controller, context, onClickGoToCart as MainTabNavigation, onClickBack as NavigationThunk)
            Column(Modifier.fillMaxSize()) {
                BackButton(onClick = onClickBack)
                val data = payload
                val address = settings?.url
                if (data == null || address == null) {
                    LoadingIndicator()
                } else {
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                getSettings().javaScriptEnabled = true
                                getSettings().domStorageEnabled = true
                                webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                                        onUrl(request.url.toString()) as Boolean
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { webView ->
                            webView.loadUrl(android.net.Uri.parse(address).buildUpon().appendQueryParameter("data", data).build().toString())
                        },
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }
}
