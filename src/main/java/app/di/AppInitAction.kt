/*
 * A callable startup action whose type picks the work. Type 0 subscribes to AppsFlyer deep links
 * through the app's deep link manager. Any other value refreshes the user profile from the auth
 * repository, collects the result in the application scope and stores each session.
 */
package app.di

import com.appsflyer.AppsFlyerLib
import com.lorvavo.kiabi.activity.KiabiApplication
import deeplink.DeepLinkResultListener
import flows.CartFlow
import kotlinx.coroutines.flow.launchIn
import app.remote.RefreshUserProfileContinuation
import repository.RepositoryFlowTransform
import android.util.Log
import app.model2.AuthSession
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import result.ErrorResult
import result.SuccessResult

/**
 * Implements () -> Unit so it can be handed on as a plain callback, as Reach5InitJob does with
 * type 1.
 */
class AppInitAction(val application: KiabiApplication, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // AppsFlyer deep links
                val deepLinkManager = application.kiabiDeepLinkManager
                AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkResultListener(deepLinkManager))
            }
            else -> {
                val authStore = application.authUseCases.authRepository
                // authStore is both the source of the refresh and the place where the new session
                // is written back.
                RepositoryFlowTransform(CartFlow(RefreshUserProfileContinuation(authStore, null)), 4)
                    // The refreshed session is kept for the request interceptor's Bearer header.
                    .onEach { result -> authStore.currentStore = (result as SuccessResult<*>).value as AuthSession? }
                    // A failed refresh is logged and ends the flow with an error result.
                    .catch { throwable ->
                        Log.e("${AuthSession::class.java}", throwable.message ?: "Unknown Error", throwable)
                        emit(ErrorResult(throwable, throwable.message ?: "Unknown Error"))
                    }
                    .launchIn(application.scope)
            }
        }
    }
}
