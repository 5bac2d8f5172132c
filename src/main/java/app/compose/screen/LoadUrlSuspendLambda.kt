package app.compose.screen

import app.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun loadUrl(
  webViewHolder: WebViewViewModel,
  url: String,
  scope: CoroutineScope,
) {
  // If webViewRef holds no view, nothing loads, but the scope is still cancelled.
  webViewHolder.webViewRef.get()?.loadUrl(url)
  // The URL is loaded only once: stop the scope afterwards.
  scope.cancel()
}
