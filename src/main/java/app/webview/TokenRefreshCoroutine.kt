package app.webview

import android.util.Log
import app.model2.AuthSession

internal suspend fun refreshTokenAndReload(viewModel: WebViewViewModel): AuthSession? {
    Log.d("WebAppInterface", "-> refreshing token")
    // A failed refresh returns null instead of throwing, so the unlock below always runs.
    val result = runCatching { viewModel.authRepository.fetchAuthStore() }.getOrNull()
    // The caller took the lock before starting the refresh.
    viewModel.reloadMutex.unlock()
    return result
}
