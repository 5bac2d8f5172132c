package app.shop

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.runtime.MutableState
import app.model2.ProductEvent
import app.model2.ProductLight
import app.navigation2.LandingPageRoute
import app.navigation2.ProductListRoute
import app.navigation2.ProductStockStoreRoute
import app.privacy.PrivacyConsentViewModel
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.webview.WebViewViewModel
import deeplink.DeepLinkHandler
import favorite.FavoriteStoreViewModel
import app.debug.SessionViewModel
import androidx.core.app.NotificationManagerCompat
import kotlin.coroutines.Continuation

// The classes ActionHandler's branches name, joined to the app's own classes that play those roles.

/** Consent branch (13): the five categories under the names of the onboarding consent step. */
typealias ConsentViewModel = PrivacyConsentViewModel

fun PrivacyConsentViewModel.setAnalyticsConsent(enabled: Boolean) = setPerformanceConsent(enabled)
fun PrivacyConsentViewModel.setAdvertisingConsent(enabled: Boolean) = setPersonalizedAdsConsent(enabled)
fun PrivacyConsentViewModel.setSocialConsent(enabled: Boolean) = setSocialNetworksConsent(enabled)
fun PrivacyConsentViewModel.setFunctionalConsent(enabled: Boolean) = setCustomerRelationshipConsent(enabled)

/** The consent step is complete once saved: saveConsents runs in SaveConsentJob, nothing more is kept here. */
fun PrivacyConsentViewModel.completeConsent() = Unit

/** Onboarding store step (branch 8): the favourite store view model of OnboardingScreens. */
typealias StoreViewModel = FavoriteStoreViewModel

/** The debug screen's view model (branch 10). */
typealias DebugViewModel = SessionViewModel

val com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity.debugViewModel: SessionViewModel
    get() = viewModel

/** Product list's sort (branch 21). */
typealias SortOption = app.model2.ProductSort

/** Product list item events (branch 5): the scoring events of ProductViewModel. */
typealias TrackingEvent = ProductEvent

fun ProductViewModel.trackEvent(event: ProductEvent) = syncUserType(event)

/** ProductViewModel keeps no selected product; the click callback carries the product on. */
@Suppress("UNUSED_PARAMETER")
fun ProductViewModel.selectProduct(product: ProductLight) = Unit

/** Product click with the product id (branch 5). */
typealias ProductClickAction = (String) -> Unit

/** An item click of a lazy list (branch 27). */
typealias ItemClickAction = (Any?) -> Unit

/** A cart page opened in the web view (branch 3): the web view's own view model carries the cart use cases. */
typealias CartViewModel = WebViewViewModel

/** The autocomplete results of the search bar (branch 1). */
class ProductList(@JvmField val products: List<ProductLight>)

/** Wish-list screen helpers (branch 6). */
object WishListScreen {
    @Suppress("UNCHECKED_CAST")
    fun setRequestingServer(isRequestingServer: MutableState<*>, value: Boolean) {
        (isRequestingServer as MutableState<Boolean>).value = value
    }
}

/** Sku and web-view destinations (branches 23, 24). */
fun SkuDetailRoute(productId: String, skuId: String) = ProductStockStoreRoute(productId, skuId)

fun WebViewRoute(url: String, title: String?) = LandingPageRoute(url, title)

/** A list route under the names of branch 25: the search, facets, universe id and name of the list. */
val ProductListRoute.searchQuery: String get() = search
val ProductListRoute.facets: List<String>? get() = trackingArgs
val ProductListRoute.listId: String? get() = universeId
val ProductListRoute.listTitle: String? get() = universeName

fun SearchRoute(searchType: String, listId: String?, searchQuery: String, facets: List<String>?, listTitle: String?) =
    ProductListRoute(search = searchQuery, searchType = searchType, universeId = listId, universeName = listTitle, trackingArgs = facets)

/** The web view's link handler (branch 28): the deep-link handler, which answers whether it took the link. */
val WebViewViewModel.linkHandler: DeepLinkHandler get() = deepLinkManager

fun DeepLinkHandler.handleUrl(context: Context, url: String, intent: android.content.Intent?): Boolean =
    handleDeepLink(context, url, intent)

/** Product ids of list items (branch 2, 5). */
val ProductLight.productId: String get() = id

/** A suspend lambda that runs [work] once, without suspending (the shape of ActionHandler's jobs). */
class ImmediateJob(private val work: () -> Unit, completion: Continuation<Any?>?) : Ne.i_2(2, completion), (Any?, Any?) -> Any? {
    override fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = ImmediateJob(work, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (e(p2 as Continuation<Any?>, p1) as ImmediateJob).g(Unit)

    override fun g(result: Any?): Any? {
        Y7.h6_2.d(result)
        work()
        return Unit
    }
}

/** Branch 13: the consents are sent once set. */
@Suppress("UNUSED_PARAMETER")
fun SaveConsentJob(viewModel: PrivacyConsentViewModel, accepted: Boolean, completion: Continuation<Any?>?) =
    ImmediateJob({ viewModel.saveConsents() }, completion)

/** Branch 8: the chosen store becomes the favourite one; the flow setFavoriteStore gives is collected (signed in, it sends the store to the account), as the store page's loadTiles does. */
@Suppress("UNUSED_PARAMETER")
fun SaveStoreJob(viewModel: FavoriteStoreViewModel, store: app.model2.StoreEntity, completion: Continuation<Any?>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.storeUseCases.setFavoriteStore(store).collect { } }

/** Branch 10: the debug toggle; the answer shown is the device's own setting, read again. */
@Suppress("UNUSED_PARAMETER")
fun NotificationPermissionJob(viewModel: SessionViewModel, enabled: Boolean, completion: Continuation<Any?>?) =
    ImmediateJob({ viewModel.permissionState.value = enabled }, completion)

/** Branch 21: the sort change is tracked as a click (the first commit's SortEventJob). */
fun TrackSortJob(trackingViewModel: TrackingViewModel, completion: Continuation<Any?>?) =
    ImmediateJob({ app.shopping.SortEventJob(trackingViewModel)() }, completion)

/** Branch 3: the cart url is loaded in the attached web view. */
@Suppress("UNUSED_PARAMETER")
fun CartUrlJob(cartViewModel: WebViewViewModel, webViewViewModel: WebViewViewModel, url: String, scope: Any?, completion: Continuation<Any?>?) =
    ImmediateJob({ webViewViewModel.handleMessage(url) }, completion)

/** Snackbar through the scaffold (branch 6): c(scaffold, message, actionLabel, onAction, mask). */
object SnackbarHost {
    @Suppress("UNUSED_PARAMETER")
    fun c(scaffold: MainScaffoldController, message: String, actionLabel: String?, onAction: (() -> Unit)?, mask: Int) =
        scaffold.showSnackbar(message, actionLabel, onAction ?: {}, {})
}

/** Viewed products (branch 19): the DAO, its database and insert adapter. */
typealias CachedItemDao = app.dao.ViewedProductDao
typealias CachedItemEntity = scoring.ViewedProduct

val app.dao.ViewedProductDao.database get() = __db
val app.dao.ViewedProductDao.entityAdapter get() = __insertionAdapterOfViewedProduct

/** Recent searches (branch 20). */
typealias CachedEntryDao = app.dao.RecentSearchDao
typealias CachedEntryEntity = scoring.SettingRoomModel

val app.dao.RecentSearchDao.entityAdapter get() = __insertionAdapterOfRecentSearch

/** The review form (else branch): its view model and state; the branch picks the star rating. */
typealias DetailViewModel = addreview.AddReviewViewModel
typealias DetailUiState = addreview.AddReviewUiState

/**
 * AddReviewUiState.copy with the compiled default mask: a set bit keeps the state's own value for
 * that field (bit 0 = agreedToTermsAndConditions ... bit 16 = error, in declaration order). The call
 * passes one value fewer than the 17 fields (the decompiled call dropped one): ratingFit (bit 12) is
 * always kept.
 */
fun copyDefault(
    state: addreview.AddReviewUiState, agreed: Boolean, email: String?, nickname: String?, text: String?,
    recommended: Boolean?, rating: Int?, title: String?, purchaseWeb: Boolean?, fp: String?, quality: Int?,
    comfort: Int?, style: Int?, submitted: Boolean, loading: Boolean, done: Boolean, error: Throwable?,
    mask: Int,
): addreview.AddReviewUiState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return state.copy(
        agreedToTermsAndConditions = if (keep(0)) state.agreedToTermsAndConditions else agreed,
        userEmail = if (keep(1)) state.userEmail else email,
        userNickname = if (keep(2)) state.userNickname else nickname,
        reviewText = if (keep(3)) state.reviewText else text,
        isRecommended = if (keep(4)) state.isRecommended else recommended,
        rating = if (keep(5)) state.rating else rating,
        title = if (keep(6)) state.title else title,
        purchaseWeb = if (keep(7)) state.purchaseWeb else purchaseWeb,
        fp = if (keep(8)) state.fp else fp,
        ratingQuality = if (keep(9)) state.ratingQuality else quality,
        ratingComfort = if (keep(10)) state.ratingComfort else comfort,
        ratingStyle = if (keep(11)) state.ratingStyle else style,
        submitted = if (keep(13)) state.submitted else submitted,
        loading = if (keep(14)) state.loading else loading,
        done = if (keep(15)) state.done else done,
        error = if (keep(16)) state.error else error,
    )
}

/** The remote config datasource (branch 12), as SwitchingAction and ActionLambda also read it. */
typealias RemoteConfigRepository = app.remoteconfig.HeaderFactory

/** The published locales, under the name branch 12 writes them (a result.Result, read back as such). */
@Suppress("UNCHECKED_CAST")
val app.remoteconfig.HeaderFactory.locales: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = localesState as kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** MutableStateFlow.compareAndSet(expect, update) under its short name. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)

fun app.ui3.Logger2.error(message: String, tag: String?) = logErrorMessage(message, tag)

fun app.ui3.Logger2.info(message: String, tag: String?) = logInfo(message, tag)
