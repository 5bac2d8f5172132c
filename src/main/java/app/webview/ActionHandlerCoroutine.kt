/*
 * Turns one web message into a view model effect chosen by its action. Navigation routes go out
 * through deepLinkManager, while cart and session flows are launched in viewModelScope without
 * being awaited. Other actions set loadState or optOutFlow, or start cache handling and tracking.
 * Both token actions first take reloadMutex with tryLock, so a request that arrives while the lock
 * is held is dropped. Work on the view model's UI side switches to Dispatchers.Main with
 * withContext.
 */
package app.webview

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLinkDestination
import app.navigation2.HomeRoute
import app.navigation2.MainTab
import app.navigation2.ProductDetailRoute
import app.webview.WebActionType as Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal suspend fun handleAction(message: MessageData?, viewModel: WebViewViewModel) {
    when (message?.action) {
        // The url field carries the promotion id; when it is null nothing is emitted, and the
        // route goes out with no tab.
        Action.NavigateToPromotion -> {
            val promoId = message.url
            if (promoId != null) {
                viewModel.deepLinkManager.emitRoute(
                    DeepLinkDestination(
                        route = ProductDetailRoute(promoId),
                        tab = null
                    )
                )
            }
        }
        Action.GoHome -> {
            viewModel.deepLinkManager.emitRoute(
                DeepLinkDestination(
                    route = HomeRoute(), tab = MainTab.HOME
                )
            )
        }
        Action.OpenExternalUrl -> {
            val url = message.url
            if (url != null) viewModel.deepLinkManager.handleDeepLink(viewModel.context, url, null)
        }
        // A null or empty guid skips the cart call, and a missing article count becomes 0.
        Action.NavigateToCart -> {
            val guid = message.sessionGuid
            if (!guid.isNullOrEmpty()) {
                val nbArticles = message.nbArticles ?: 0
                viewModel.cartUseCases.cartRepository.addToCart(guid, nbArticles)
                    .launchIn(viewModel.viewModelScope)
            }
        }
        Action.NavigateToProductPage -> {
            // After resetting loadState to UNDEF, this waits for the first non-null session and
            // injects local storage once; take(1) then ends the collection.
            viewModel.loadState.value = LoadState.UNDEF
            viewModel.authUseCases.authRepository.observeSession()
                .filter { it != null }
                .take(1)
                .onEach { viewModel.injectLocalStorage() }
                .launchIn(viewModel.viewModelScope)
        }
        Action.ReloadWebView -> {
            // Only one token refresh at a time; the refresh releases the lock.
            if (viewModel.reloadMutex.tryLock()) {
                val session = runBlocking {
                    refreshTokenAndReload(viewModel)
                }
                // The session is null when fetchAuthStore threw, since refreshTokenAndReload
                // catches the failure.
                withContext(Dispatchers.Main) { viewModel.onTokenRefreshed(session) }
            }
        }
        Action.SendRefreshToken -> {
            if (viewModel.reloadMutex.tryLock()) {
                // coroutineScope returns only after refreshToken and any children it starts have
                // finished, so the reload always follows the refresh.
                coroutineScope { viewModel.refreshToken() }
                withContext(Dispatchers.Main) { viewModel.reloadWebView() }
            }
        }
        Action.GoToWebsite -> {
            viewModel.optOutFlow.value = true
        }
        Action.ClearCache -> {
            withContext(Dispatchers.Main) { viewModel.handleMessage(message.url) }
        }
        Action.NavigateToLoginPage -> {
            viewModel.loadState.value = LoadState.ERROR
        }
        Action.NavigateToRegisterPage -> {
            viewModel.loadState.value = LoadState.SUCCESS
        }
        Action.SendFirebaseAnalyticsValidatedPurchase -> {
            val amount = message.amount
            viewModel.batchTrackingRepository.trackBatchEvent(
                "validated_purchase",
                pageContext = listOf("amount" to amount.toString())
            )
        }
        else -> {
            // A null message also lands here and logs its action as null.
            Log.d("WebViewViewModel", "Unknown action ${message?.action}")
        }
    }
}
