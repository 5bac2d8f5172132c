package app.webview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored session again (fetchAuthStore) and hands its token to the page
 * (onTokenRefreshed); a missing session sends nulls. ClearCacheAction builds one per run.
 */
class RefreshTokenCoroutine(
    private val presenter: WebViewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.onTokenRefreshed(presenter.authRepository.fetchAuthStore())
    }
}
