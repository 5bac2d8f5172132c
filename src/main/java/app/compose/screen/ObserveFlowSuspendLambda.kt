/*
 * Collects the account view model's stateFlow with a kind-0 CombinedFlow, so each successful
 * non-null result loads url into the held web view and then cancels scope.
 */
package app.compose.screen

import app.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeFlow(
   owner: AccountViewModel,
   webViewHolder: WebViewViewModel,
   url: String,
   scope: CoroutineScope,
) {
   owner.stateFlow
        .collect(
          collector =
             CombinedFlow(
                first = webViewHolder,
                second = url,
                third = scope,
                kind = 0,
             ),
       )
}
