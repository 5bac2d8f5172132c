package app.webview

import android.util.Log

suspend fun WebViewViewModel.refreshToken() {
    Log.d("WebAppInterface", "-> refreshing token")
    try {
        authRepository.fetchAuthStore()
    } catch (_: Throwable) {
        // the page is reloaded even when the refresh fails
    }

    Log.d("WebAppInterface", "-> reloading page")

    // The caller must hold reloadMutex; unlock throws if it is not locked.
    reloadMutex.unlock()
}
