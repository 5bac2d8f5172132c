package app.di

import com.appsflyer.AppsFlyerLib
import com.lorvavo.kiabi.activity.KiabiApplication
import deeplink.DeepLinkResultListener
import flows.CartFlow
import hf.v_2
import kotlinx.coroutines.flow.launchIn
import app.remote.AuthStoreManager
import app.remote.RefreshUserProfileContinuation
import repository.RepositoryFlowTransform
import app.remote.SwitchTask
import app.sessions.repo.SessionErrorHandler

/**
 * Type 0 subscribes AppsFlyer deep-link results. Every other value starts a flow in the
 * application scope.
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
                // Throws ClassCastException if the store is any other implementation.
                val authStore = application.authUseCases.authRepository.authStore as AuthStoreManager
                // launchIn returns at once, and collection lasts until application.scope is
                // cancelled.
                v_2(
                    v_2(
                        RepositoryFlowTransform(CartFlow(RefreshUserProfileContinuation(authStore, null)), 4),
                        SwitchTask(2, null)
                    ),
                    SessionErrorHandler(3, 8, null)
                ).launchIn(application.scope)
            }
        }
    }
}
