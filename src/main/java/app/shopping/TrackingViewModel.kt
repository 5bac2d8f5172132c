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
import app.analytics.BatchTrackingRepository
import app.remote.DatadogWebViewTracker
import app.remote.UserRepository
import app.usecases.AuthUseCases
import app.usecases.UserUseCases
import app.products2.ViewedProductsSource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import result.SuccessResult

class TrackingViewModel(

    val context: Context,
    authUseCase: AuthUseCases,
    val caTrackingRepository: AnalyticsTracker2,
    val batchTrackingRepository: BatchTrackingRepository,
    val solraRenTrackingRepository: AnalyticsTracker,
    val userUseCases: UserUseCases,
    val dataDogTrackingRepository: DatadogWebViewTracker,
    val appsFlyerRepository: AppsFlyerEventLogger,
) : ViewModel() {

    var uiState: AnalyticsPageInfoEntity = AnalyticsPageInfoEntity("", "")

    var userId: String = ""

    init {

        // Every emitted auth token goes to ResultHandler; collection ends when viewModelScope is
        // cancelled as the view model is cleared.
        authUseCase.getAuthToken.createFlow().onEach {
            ResultHandler(this@TrackingViewModel, it as result.Result<*>)
        }.launchIn(viewModelScope)
    }

    suspend fun checkLoggedIn(): Boolean {
        // Suspends until the first SuccessResult and skips any other results before it.
        val user = (userUseCases.getUser.repository as UserRepository).observeUser()
            .filter { it is SuccessResult<*> }
            .first()
        // Counts as logged in only when the successful value is a SetUser.
        return (user as SuccessResult<*>).value is SetUser
    }

    suspend fun trackLogin(userId: String?) {

        // Datadog user info is set for a known id and cleared for a null one (this Datadog version
        // takes no null id), but the AppsFlyer login event is sent only when userId is non-null.
        if (userId != null) Datadog.setUserInfo(userId) else Datadog.clearUserInfo()
        userId?.let {
            AppsFlyerLib.getInstance()
                .logEvent(appsFlyerRepository.context, "af_login", mapOf("af_customer_user_id" to it))
        }

    }

    fun trackProductView(product: ProductLight, source: ViewedProductsSource) {
        // Launched on viewModelScope so callers never suspend; pending tracking is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            TrackProductViewJob(this@TrackingViewModel, product, source).invoke()
        }
    }

    /** The scanner screen came to the front: it has no tracked page of its own, so nothing is sent. */
    fun onScannerShown() = Unit

    /** A web view screen came to the front: the page tracks its own views, so nothing is sent from here. */
    fun trackScreenView() = Unit

    fun trackPage(page: TrackedScreen) {
        viewModelScope.launch {
            ProductEventHandler(page, this@TrackingViewModel).invoke()
        }
    }

    /** A screen came to the front (SwitchingAction 24: the onboarding). */
    fun onEvent(page: TrackedScreen) = trackPage(page)

    /** A product added to the wish list from [action]: Batch, AppsFlyer and the Datadog label of that source. */
    fun trackWishListChange(product: ProductLight, action: WishlistAction) {
        viewModelScope.launch {
            AddToWishlistCoroutine(this@TrackingViewModel, product, action)
        }
    }

    /** A product taken out of the wish list: the Batch removal event and its Datadog click. */
    fun trackRemoval(product: ProductLight) {
        viewModelScope.launch {
            RemoveWishlistAction(this@TrackingViewModel, product).invoke()
        }
    }

    fun trackProductClick(product: ProductLight) {
        viewModelScope.launch {
            TrackProductClickJob(this@TrackingViewModel, product).invoke()
        }
    }

    /**
     * Depth-first search that returns the root-to-match path, match included, or null if no
     * node has targetId. For a target C under A then B, it gives [A, B, C]. Siblings are
     * searched in list order, so with duplicate ids the earlier subtree wins.
     */
    fun findTrackingPath(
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
