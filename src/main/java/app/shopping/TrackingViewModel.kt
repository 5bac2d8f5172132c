package app.shopping

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.datadog.android.Datadog
import app.model2.AnalyticsPageInfoEntity
import app.model2.ProductLight
import app.model2.SetUser
import app.model2.TaxonomyNode
import app.remote.AnalyticsTracker
import app.remote.AnalyticsTracker2
import app.remote.AppsFlyerEventLogger
import app.remote.DatadogWebViewTracker
import app.ui.screens.ScreenTrackingData
import app.usecases.AuthUseCases
import app.usecases.UserUseCases
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import result.SuccessResult

class TrackingViewModel(

    val context: Context,
    authUseCase: AuthUseCases,
    val CATrackingRepository: AnalyticsTracker2,
    val BatchTrackingRepository: BatchTrackingRepository,
    val SolraRenTrackingRepository: AnalyticsTracker,
    val userUseCases: UserUseCases,
    val DDTrackingRepository: DatadogWebViewTracker,
    val appFlyerRepository: AppsFlyerEventLogger,
) : ViewModel() {

    var uiState: AnalyticsPageInfoEntity = AnalyticsPageInfoEntity("", "")

    private var userId: String = ""

    init {

        // Every emitted auth token goes to ChangeData; collection ends when viewModelScope is
        // cancelled as the view model is cleared.
        authUseCase.getAuthToken.observe().onEach {
            ChangeData(this@TrackingViewModel).invoke(it)
        }.launchIn(viewModelScope)
    }

    suspend fun checkLoggedIn(): Boolean {
        // Suspends until the first SuccessResult and skips any other results before it.
        val user = userUseCases.getUser.userRepository.observeUser()
            .filter { it is SuccessResult }
            .first()
        // Counts as logged in only when the successful value is a SetUser.
        return (user as SuccessResult).value is SetUser
    }

    suspend fun trackLogin(userId: String?) {

        // Datadog user info is set even for a null id, but the AppsFlyer login event is sent only
        // when userId is non-null.
        Datadog.setUserInfo(userId)
        userId?.let {
            AppsFlyerLib.getInstance()
                .logEvent(appFlyerRepository.context, "af_login", mapOf("af_customer_user_id" to it))
        }

    }

    fun trackProductView(product: ProductLight, source: ViewedProductsSource) {
        // Launched on viewModelScope so callers never suspend; pending tracking is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            TrackProductViewJob(this@TrackingViewModel, product, source).invoke()
        }
    }

    fun trackPage(page: ScreenTrackingData) {
        viewModelScope.launch {
            TrackPageJob(page, this@TrackingViewModel).invoke()
        }
    }

    fun trackProductClick(product: ProductLight) {
        viewModelScope.launch {
            TrackProductClickJob(this@TrackingViewModel, product).invoke()
        }
    }

    companion object {
        /**
         * Depth-first search that returns the root-to-match path, match included, or null if no
         * node has targetId. For a target C under A then B, it gives [A, B, C]. Siblings are
         * searched in list order, so with duplicate ids the earlier subtree wins.
         */
        private fun findTrackingPath(
            nodes: List<TaxonomyNode>,
            targetId: String,
            currentPath: List<TaxonomyNode> = emptyList(),
        ): List<TaxonomyNode>? {
            for (node in nodes) {
                val updatedPath = currentPath + node
                if (node.id == targetId) {
                    return updatedPath
                }
                val subPath = findTrackingPath(node.children, targetId, updatedPath)
                if (subPath != null) {
                    return subPath
                }
            }
            return null
        }


    }
}
