/*
 * Acts as one callback object whose behaviour depends on an integer kind chosen at construction,
 * with two captured values cast to whatever that kind needs. Each call to invoke takes the single
 * argument, casts it and the captured values, and runs one branch. The branches launch coroutine
 * jobs on view model scopes, update Compose state holders, fill lazy lists, navigate, or write to
 * a cached-item database. The kind never changes after construction. A kind paired with captured
 * values of the wrong types fails with a ClassCastException on the first call, not at
 * construction.
 */
package app.shop

import K0.Z_2
import K0.f0_2

import app.shop.SnackbarHost as n7_2

import Z7.Q3_2

import android.content.Context
import android.webkit.GeolocationPermissions
import android.webkit.WebView

import app.identity.IdentityClient as ReachFiveProvider


import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview

import M9.c
import M9.f
import Bf.b





import e3.L_2
import e3.k
import m0.p
import K0.h
import K0.i
import af.a
import af.c
import d0.d
import d1.f
import d1.g
import d1.p
import d1.r
import R1.S
import c1.a
import e3.g
import e3.b
import f3.i
import f3.j
import f3.k
import f3.l
import gf.d
import gf.q
import gf.j




import java.util.HashMap
import java.util.HashSet

import collections.X_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import app.products3.ProductListViewModel


import app.remoteconfig2.LocaleFirebaseModel as LocaleConfig

import model.Product
import app.store.hours.Store

import app.navigation2.ProductDetailRoute
import app.webview.WebViewViewModel
import app.navigation2.ProductListRoute


import result.Result as Outcome
import result.SuccessResult as Success
import result.errorResult

import activity.main.coroutines.MainScaffoldController as ScreenScope


import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel


/**
 * Values 0 to 28 pick a named branch and every other value falls to the detail-index branch. The
 * meaning of captured and extra is set only by the branch, so each construction site must pass
 * both in the order and types that branch casts to.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit on most paths. Kind 14 returns the web view, kind 16 returns the packed offset,
     * kind 28 returns a Boolean, and kinds 19 and 20 may return the suspension marker, so callers
     * must not assume Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val text = argument as String
                val viewModel = captured as SearchViewModel
                val onTextChangeEnabled = extra as Z_2<Any?>
                // The search job is only launched while the flag holds true; when it is false the
                // typed text is dropped without any work.
                if (onTextChangeEnabled.value as Boolean) {
                    ef.A_2.x(
                        androidx.lifecycle.Z_2.j(viewModel),
                        null,
                        null,
                        SearchQueryJob(viewModel, text, null),
                        3,
                    )
                }
                return Unit
            }
            1 -> {
                val scope = argument as androidx.compose.foundation.lazy.LazyListScope
                val productList = captured as ProductList
                val onAutoCompleteClicked = extra as Function1<Any?, Any?>
                val products = productList.products
                val size = products.size
                // Builds one lazy item per product, keyed through AutoCompleteKey.instance, so an
                // empty product list adds no items.
                val keyOf = A6.b_2(2, AutoCompleteKey.instance, products)
                val content = LazyItemContent(0, products, onAutoCompleteClicked)
                scope.p(size, null, keyOf, S0.c_2(-632812321, content, true))
                return Unit
            }
            2 -> {
                // The invoke argument is ignored here; the product comes from the values fixed at
                // construction.
                val onProductClick = captured as Function1<Any?, Any?>
                val product = extra as Product
                onProductClick.invoke(product)
                return Unit
            }
            3 -> {
                val url = argument as String
                val cartViewModel = captured as CartViewModel
                val webViewViewModel = extra as WebViewViewModel
                // A fresh scope is made on every call instead of reusing a view model scope, and
                // that same scope is also handed to the job it runs.
                val scope = ef.A_2.b(lf.d_2.c)
                ef.A_2.x(
                    scope,
                    null,
                    null,
                    CartUrlJob(cartViewModel, webViewViewModel, url, scope, null),
                    3,
                )
                return Unit
            }
            4 -> {
                val range: af.i_2 = argument as af.h_2
                val minInput = captured as f0_2
                val maxInput = extra as f0_2
                // The range's a() value goes to the minimum holder and c() to the maximum, each
                // converted to Float, so both inputs move together in one call.
                minInput.i((range.a() as Number).toFloat())
                maxInput.i((range.c() as Number).toFloat())
                return Unit
            }
            5 -> {
                val product = argument as Product
                val productViewModel = captured as ProductViewModel
                val onProductClick = extra as ProductClickAction
                // Tracking and selection run before the click callback, so the view model already
                // holds the product when the callback receives its id.
                productViewModel.trackEvent(TrackingEvent.ViewProduct)
                productViewModel.selectProduct(product)
                onProductClick.invoke(product.id)
                return Unit
            }
            6 -> {
                val message = argument as String
                val screenScope = captured as ScreenScope
                val isRequestingServer = extra as Z_2<Any?>
                // The requesting flag is cleared before the message is shown, so the loading state
                // ends even though the message call itself returns nothing.
                WishListScreen.setRequestingServer(isRequestingServer, false)
                n7_2.c(screenScope, message, null, null, 14)
                return Unit
            }
            7 -> {
                val onDismiss = captured as Function0<Any?>
                val loading = extra as Z_2<Any?>
                // Loading is reset before onDismiss runs, so anything the dismissal triggers
                // already sees loading as false.
                loading.value = false
                onDismiss.invoke()
                return Unit
            }
            8 -> {
                val store = argument as Store
                val viewModel = captured as StoreViewModel
                val navigateNext = extra as Function0<Any?>
                val scope = androidx.lifecycle.Z_2.j(viewModel)
                ef.A_2.x(scope, lf.d_2.c, null, SaveStoreJob(viewModel, store, null), 2)
                // Navigation happens right after the save job is launched and does not wait for
                // it, so the next screen may appear before the store is stored.
                navigateNext.invoke()
                return Unit
            }
            9 -> {
                val jaltaLiaProvider = captured as ReachFiveProvider
                val onInitialized = extra as Function1<Any?, Any?>
                // The provider is marked initialized and the message is logged even when
                // authService is null; only the onInitialized callback is skipped in that case.
                jaltaLiaProvider.initialized = true
                jaltaLiaProvider.logger.logInfo("JaltaLia initialized", null)
                val client = jaltaLiaProvider.authService
                if (client != null) {
                    onInitialized.invoke(client)
                }
                return Unit
            }
            10 -> {
                val activity = captured as DebugActivity
                val notifPerm = extra as Z_2<Any?>
                val debugViewModel = activity.debugViewModel
                // Requests the opposite of the current notification permission state
                val enabled = !(notifPerm.value as Boolean)
                val scope = androidx.lifecycle.Z_2.j(debugViewModel)
                // The inverted value, not the current one, is handed to the job.
                ef.A_2.x(scope, lf.d_2.c, null, NotificationPermissionJob(debugViewModel, enabled, null), 2)
                return Unit
            }
            11 -> {
                (captured as ff.d_2).c.removeCallbacks(extra as P8.p_2)
                return Unit
            }
            12 -> {
                val cause = argument as Throwable?
                val repository = captured as RemoteConfigRepository
                // Collects every known remote config key with its value
                val handler = repository.remoteConfig.f
                val keys = HashSet<String>()
                // Keys are merged from both caches into a set, so a key present in both is visited
                // once.
                val activeCache = handler.c
                keys.addAll(M9.j.b(activeCache))
                val defaultsCache = handler.d
                keys.addAll(M9.j.b(defaultsCache))
                val values = HashMap<String, ia.a_2>()
                for (key in keys) {
                    val value: ia.a_2
                    // A key found in the active cache is checked first, then the defaults; only
                    // when neither has it is M9.j.d called with the key.
                    if (M9.j.c(activeCache, key) != null) {
                        handler.a(key, activeCache.c())
                        value = ia.a_2(6)
                    } else if (M9.j.c(defaultsCache, key) != null) {
                        value = ia.a_2(6)
                    } else {
                        M9.j.d(key, "FirebaseRemoteConfigValue")
                        value = ia.a_2(6)
                    }
                    values.put(key, value)
                }
                val empty = values.isEmpty()
                val continuation = extra as gf.x_2
                val logger = repository.logger
                // A non-empty key set counts as usable config: locales are decoded and
                // continuation.d.q gets Unit. An empty set passes the incoming cause to
                // continuation.d.j instead.
                if (!empty) {
                    val localesJson = repository.remoteConfig.c("v8_locales")
                    val locales: Outcome<*>
                    // A blank v8_locales string does not stop the flow; it is logged and stored as
                    // an error result, and the continuation still receives Unit.
                    if (!localesJson.isBlank()) {
                        val json = repository.json
                        val serializer = LocaleConfig.Companion.serializer()
                        val decoded = json.b(localesJson, Af.d_2(serializer, 0))
                        locales = Success(decoded)
                    } else {
                        logger.error("Cannot get 'v8_locales' : config is blank : " + localesJson, null)
                        val error = Throwable("Cannot get 'v8_locales'")
                        locales = errorResult("Cannot get 'v8_locales' : config is blank : " + localesJson, error)
                    }
                    // Either the decoded locales or the error result is written to
                    // repository.locales before the continuation is touched.
                    repository.locales.l(null, locales)
                    logger.info("Using old remote config", null)
                    (continuation as gf.w_2).d.q(Unit)
                } else {
                    logger.error("Could not fetch remote config", null)
                    (continuation as gf.w_2).d.j(cause, false)
                }
                return Unit
            }
            13 -> {
                val accepted = argument as Boolean
                val viewModel = captured as ConsentViewModel
                val navigateNext = extra as Function0<Any?>
                // The single accepted value is applied to all five consent categories, so this
                // branch cannot grant some categories and refuse others.
                viewModel.setAnalyticsConsent(accepted)
                viewModel.setAdvertisingConsent(accepted)
                viewModel.setPersonalizationConsent(accepted)
                viewModel.setSocialConsent(accepted)
                viewModel.setFunctionalConsent(accepted)
                ef.A_2.x(
                    androidx.lifecycle.Z_2.j(viewModel),
                    null,
                    null,
                    SaveConsentJob(viewModel, accepted, null),
                    3,
                )
                // The save job is launched but not awaited; completeConsent and navigation run
                // immediately after.
                viewModel.completeConsent()
                navigateNext.invoke()
                return Unit
            }
            14 -> {
                val webView: WebView = captured as KiabiWebview
                val url = extra as String
                webView.loadUrl(url)
                // Returns the web view rather than Unit, so callers get back the view that was
                // told to load the URL.
                return webView
            }
            15 -> {
                val granted = argument as Boolean
                val geoLocationCallback = captured as Ref.ObjectRef<*>
                val geoLocationRequestOrigin = extra as Ref.ObjectRef<*>
                val callback = geoLocationCallback.element as GeolocationPermissions.Callback?
                if (callback != null) {
                    // The same granted value is passed as both the allow and retain flags of the
                    // GeolocationPermissions callback. When no callback was stored, the request is
                    // left unanswered.
                    callback.invoke(geoLocationRequestOrigin.element as String?, granted, granted)
                }
                return Unit
            }
            16 -> {
                val density = captured as androidx.compose.ui.unit.Density
                val offsetY = extra as d0.d_2
                // Packs x = 0 and the vertical offset in pixels into one value
                val packed = (0L shl 32) or (density.S((offsetY.d() as Number).toFloat()).toLong() and 0xffffffffL)
                return R1.j(packed)
            }
            17 -> {
                val layer = argument as d1.I_2
                val scale = captured as f0_2
                val offset = extra as Z_2<Any?>
                // The same scale.h() value is passed to both f and g, keeping the two uniform.
                layer.f(scale.h())
                layer.g(scale.h())
                // The offset is unpacked from c1.b_2.a: the high 32 bits are reread as a Float for
                // p and the low 32 bits for r. For example, a holding the bits of 10f above those
                // of 20f gives p 10f and r 20f.
                layer.p(Float.fromBits(((offset.value as c1.b_2).a shr 32).toInt()))
                layer.r(Float.fromBits(((offset.value as c1.b_2).a and 0xffffffffL).toInt()))
                return Unit
            }
            18 -> {
                // Only field b of the extra value is used; it is passed as the owner to g on the
                // captured object.
                val owner = (extra as nf.b_2).b
                (captured as nf.c_2).g(owner)
                return Unit
            }
            19 -> {
                val continuation = argument as Le.a_2
                val dao = captured as CachedItemDao
                val entity = extra as CachedItemEntity
                val database = dao.database
                // The order b, c, then f inside try matters: o runs only when f completes, while
                // the finally makes j run even if f throws.
                database.b()
                database.c()
                try {
                    dao.entityAdapter.f(entity)
                    database.o()
                } finally {
                    database.j()
                }
                val result = Q3_2.c(database, K.b_2(7, dao), continuation)
                // The suspension marker is passed back unchanged so the caller suspends; any other
                // result is replaced with Unit.
                return if (result != Me.a_2.COROUTINE_SUSPENDED) Unit else result
            }
            20 -> {
                val continuation = argument as Le.a_2
                val dao = captured as CachedEntryDao
                val entity = extra as CachedEntryEntity
                val database = dao.database
                // Same sequence as kind 19 for the other entity type; K.b_2 gets 9 here instead of
                // 7.
                database.b()
                database.c()
                try {
                    dao.entityAdapter.f(entity)
                    database.o()
                } finally {
                    database.j()
                }
                val result = Q3_2.c(database, K.b_2(9, dao), continuation)
                return if (result != Me.a_2.COROUTINE_SUSPENDED) Unit else result
            }
            21 -> {
                val sort = argument as SortOption
                val trackingViewModel = captured as TrackingViewModel
                val viewModel = extra as ProductListViewModel
                // The tracking job is launched without waiting, and the sort is applied
                // synchronously right after it.
                ef.A_2.x(
                    androidx.lifecycle.Z_2.j(trackingViewModel),
                    null,
                    null,
                    TrackSortJob(trackingViewModel, null),
                    3,
                )
                viewModel.applySort(sort)
                return Unit
            }
            22 -> {
                val scope = argument as androidx.compose.foundation.lazy.LazyListScope
                val selectedFilters = captured as List<Any?>
                val onRemoveFilter = extra as Function2<Any?, Any?, Any?>
                val size = selectedFilters.size
                // One lazy item per selected filter, keyed through FacetFilterKey.instance; the
                // removal callback takes two arguments.
                val keyOf = n3.f_2(6, FacetFilterKey.instance, selectedFilters)
                val content = LazyItemContent(3, selectedFilters, onRemoveFilter)
                scope.p(size, null, keyOf, S0.c_2(-632812321, content, true))
                return Unit
            }
            23 -> {
                val skuId = argument as String
                val navController = captured as L_2
                val route = extra as ProductDetailRoute
                val productId = route.productId
                // The SKU id comes from the callback argument, while the product id comes from the
                // route captured at construction.
                e3.v_2.k(navController, SkuDetailRoute(productId, skuId), null, 6)
                return Unit
            }
            24 -> {
                val url = argument as String
                val navController = captured as L_2
                val context = extra as Context
                // The title is loaded from a fixed string resource each time, so it follows the
                // device locale at the moment of the click.
                val title = context.getString(2131886889)
                e3.v_2.k(navController, WebViewRoute(url, title), null, 6)
                return Unit
            }
            25 -> {
                val searchType = argument as String
                val navController = captured as L_2
                val productList = extra as ProductListRoute
                val searchQuery = productList.searchQuery
                val facets = productList.facets
                val listId = productList.listId
                val listTitle = productList.listTitle
                // Every field of the current list route is copied into the search route and only
                // the search type changes.
                e3.v_2.k(navController, SearchRoute(searchType, listId, searchQuery, facets, listTitle), null, 6)
                return Unit
            }
            26 -> {
                val builder = argument as e3.I_2
                val navController = captured as L_2
                val screenScope = extra as ScreenScope

                // Four destinations are added in a fixed order: home, consent, store, end. Each
                // gets its own ComposeNavigator lookup and content, and its i, j, k and l set to
                // null before builder.k adds it.
                val homeContent = S0.c_2(-1954759242, OnboardingContent(3, navController), true)
                val homeArguments = X_2.d()
                val homeNavigator = builder.g.b(androidx.navigation.compose.ComposeNavigator::class.java) as androidx.navigation.compose.ComposeNavigator
                val homeDestination = f3.j(homeNavigator, OnboardingHomeRoute::class, homeArguments, homeContent)
                homeDestination.i = null
                homeDestination.j = null
                homeDestination.k = null
                homeDestination.l = null
                builder.k(homeDestination)

                // The consent and store screens share RouteContent and differ only in the number
                // passed to it.
                val consentContent = S0.c_2(-1517171539, RouteContent(screenScope, navController, 25), true)
                val consentArguments = X_2.d()
                val navigators = builder.g
                val consentNavigator = navigators.b(androidx.navigation.compose.ComposeNavigator::class.java) as androidx.navigation.compose.ComposeNavigator
                val consentDestination = f3.j(consentNavigator, OnboardingConsentRoute::class, consentArguments, consentContent)
                consentDestination.i = null
                consentDestination.j = null
                consentDestination.k = null
                consentDestination.l = null
                builder.k(consentDestination)

                val storeContent = S0.c_2(-298891922, RouteContent(screenScope, navController, 26), true)
                val storeArguments = X_2.d()
                val storeNavigator = navigators.b(androidx.navigation.compose.ComposeNavigator::class.java) as androidx.navigation.compose.ComposeNavigator
                val storeDestination = f3.j(storeNavigator, OnboardingStoreRoute::class, storeArguments, storeContent)
                storeDestination.i = null
                storeDestination.j = null
                storeDestination.k = null
                storeDestination.l = null
                builder.k(storeDestination)

                val endContent = S0.c_2(919387695, OnboardingContent(4, screenScope), true)
                val endArguments = X_2.d()
                val endNavigator = navigators.b(androidx.navigation.compose.ComposeNavigator::class.java) as androidx.navigation.compose.ComposeNavigator
                val endDestination = f3.j(endNavigator, OnboardingEndRoute::class, endArguments, endContent)
                endDestination.i = null
                endDestination.j = null
                endDestination.k = null
                endDestination.l = null
                builder.k(endDestination)
                return Unit
            }
            27 -> {
                val scope = argument as androidx.compose.foundation.lazy.LazyListScope
                val items = captured as List<Any?>
                val onClick = extra as ItemClickAction
                val size = items.size
                // One lazy item per list entry, keyed through ListEntryKey.instance.
                val keyOf = n3.f_2(17, ListEntryKey.instance, items)
                val content = LazyItemContent(4, items, onClick)
                scope.p(size, null, keyOf, S0.c_2(-632812321, content, true))
                return Unit
            }
            28 -> {
                val url = argument as String
                val webViewViewModel = captured as WebViewViewModel
                val willLogout = extra as Z_2<Any?>
                // Returns whether the URL loading was handled
                var handled = false
                if (!(willLogout.value as Boolean)) {
                    // Once a URL containing "/logout" is seen, the flag stays true and every later
                    // URL returns false without reaching the link handler. The matching URL itself
                    // is still handed to the handler. The match is case-sensitive, so "/LOGOUT"
                    // does not set the flag.
                    willLogout.value = url.contains("/logout", false)
                    handled = webViewModel(webViewViewModel, url)
                }
                return handled
            }
            else -> {
                val index = argument as Int
                val viewModel = captured as DetailViewModel
                val uiState = extra as Z_2<Any?>
                // The current state is copied with the new index, and the copy is passed to
                // uiState.k. The argument is an Int index, and the state is read from the captured
                // holder, not from the view model.
                val newState = copyDefault(
                    uiState.value as DetailUiState, false, null, null, null, null, index, null, null, null,
                    null, null, null, false, false, false, null, 131039,
                )
                viewModel.uiState.k(newState)
                return Unit
            }
        }
    }

    /**
     * Hands the URL to the view model's link handler along with its context and returns the
     * handler's Boolean unchanged.
     */
    private fun webViewModel(webViewViewModel: WebViewViewModel, url: String): Boolean =
        webViewViewModel.linkHandler.handleUrl(webViewViewModel.context, url, null)
}
