@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.location.Location
import android.webkit.WebView
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screen.WebViewSetupCallback
import app.model2.EnvironmentEntity
import app.model2.MediaItem
import app.model2.MkpStaticPaths
import app.model2.ProductLightListEntity
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.navigation.ResponseCallback
import app.navigation2.MainTabNavigation
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.store.detail.ErrorSnackbarLambda
import app.store.hours.ConsentState
import app.theme.ColorTheme
import app.ui.text.LoweredArgs.run
import app.webview.CountryFilter
import app.webview.WebViewViewModel
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import norlavo.vars.MediaCacheGetter
import viewmodel.OpenWebViewAction

// DrawItem's restart calls (Object.member(arguments..., Composer, changed flags)) joined to the composables
// of app.ui2: each member runs the composable in a body invoked with the caller's Composer.

/** DrawItem kind 0: the search screen (scoped to an animated content, so one is opened around it). */
object SearchScreenKt {
    @JvmStatic
    fun searchScreen(controller: MainScaffoldController, onClickBack: NavigateOnClick, onSearchClick: NavigationActionLambda,
                     onScanProductClick: NavigateOnClick, onProductClick: NavigationActionLambda, composer: Composer, changed: Int) =
        run(composer, changed) {
            AnimatedContent(Unit, label = "search") { searchScreen(onClickBack, { onSearchClick(it) }, onScanProductClick, { onProductClick(it) }) }
        }

    /** themedBackground as its restart lambda (app.picker.PickerSpacerLambda) calls it: the Dp and Color as raw values. */
    @JvmStatic
    fun themedBackground(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) =
        run(composer, changed) { app.ui2.themedBackground(modifier, androidx.compose.ui.unit.Dp(thickness), androidx.compose.ui.graphics.Color(color.toULong())) }
}

/** DrawItem kind 1: the autocomplete products of the search bar. */
object ProductListView {
    @JvmStatic
    fun ProductListContent(productsList: ProductLightListEntity, modifier: Modifier, onProductClick: Function1<Any, Unit>,
                           onAutoCompleteClicked: Function1<Any, Unit>, onSeeAllProductClick: Function0<Unit>, composer: Composer, changed: Int) =
        run(composer, changed) {
            app.ui2.ProductListContent(productsList, modifier, { onProductClick(it) }, { onAutoCompleteClicked(it) }, onSeeAllProductClick)
        }
}

/** DrawItem kinds 2 and 3: the web view and its screen. */
object WebViewScreens {
    @JvmStatic
    fun WebViewContent(url: String, environment: EnvironmentEntity, viewModel: WebViewViewModel, onWebViewReady: Function1<Any, Unit>,
                       onBack: Function0<Unit>, composer: Composer, changed: Int) =
        run(composer, changed) { app.ui2.WebViewContent(url, environment, viewModel, { view: WebView -> onWebViewReady(view) }, onBack) }

    /** The screen of a web page: baseUrl is opened; logging out and back both leave through onBack. */
    @JvmStatic
    fun WebViewScreen(controller: MainScaffoldController, viewModel: WebViewViewModel, state: CountryFilter, baseUrl: String?,
                      onBack: MainTabNavigation, composer: Composer, changed: Int) =
        run(composer, changed) { with(controller) { WebViewScreen(viewModel, state, Modifier, baseUrl, onBack, onBack) } }
}

/** DrawItem kind 6: one store of the store search. */
object StoreDetailsSections {
    @JvmStatic
    fun storeDetailsSection(store: StoreEntity, selectedStore: StoreEntity?, priceText: String?, colorTheme: ColorTheme,
                            onStoreSelected: ResponseCallback, composer: Composer, changed: Int) =
        run(composer, changed) { StoreSearchComposables.storeDetailsSection(store, selectedStore, priceText, colorTheme, onStoreSelected) }
}

/**
 * DrawItem kind 8: the medias of a list, one under the other (a media's url); a click hands its index to
 * onMediaClick.
 */
object MediaListScreens {
    @JvmStatic
    fun MediaListScreen(medias: ArrayList<Any>, cache: MediaCacheGetter, onMediaClick: app.product.page.ActionHandler,
                        onNavigate: NavigationActionLambda, onError: ErrorSnackbarLambda, composer: Composer, changed: Int) =
        run(composer, changed) {
            LazyColumn {
                itemsIndexed(medias) { index, media ->
                    Text((media as? MediaItem)?.url ?: media.toString(), Modifier.clickable { onMediaClick(index) })
                }
            }
        }
}

/** DrawItem kind 9: the marketplace links (FAQ, become a vendor, terms, business conditions). */
object ComposeLinks {
    @JvmStatic
    fun LinksContent(staticPaths: MkpStaticPaths, openFaq: OpenWebViewAction, openBecomeVendor: OpenWebViewAction,
                     openCgu: OpenWebViewAction, openBusinessConditions: OpenWebViewAction, composer: Composer, changed: Int) =
        run(composer, changed) {
            app.ui2.LinksContent(staticPaths, { openFaq() }, { openBecomeVendor() }, { openCgu() }, { openBusinessConditions() })
        }
}

/** DrawItem kinds 14 and 15: a store's stock row and the product's store-stock screen. */
object ProductScreens2 {
    @JvmStatic
    fun StoreRow(context: Context, location: Location?, skuId: String, item: ProductStockEntity, doOnClick: Function1<Any, Unit>,
                 composer: Composer, changed: Int) =
        run(composer, changed) { app.ui2.StoreRow(context, location, skuId, item) { doOnClick(it) } }

    @JvmStatic
    fun ProductScreen(changed: Int, composer: Composer, controller: MainScaffoldController, productId: String, skuId: String,
                      onClickStore: NavigationActionLambda, onClickBack: NavigationThunk) =
        run(composer, changed) { with(controller) { ProductScreen(productId, skuId, onClickBack) { onClickStore(it) } } }
}

/** DrawItem kind 16: the web view set up by onSetup (an activity's own web view); onBack may be absent. */
object WebViewComposables {
    @JvmStatic
    fun WebViewContent(url: String, environment: EnvironmentEntity, viewModel: WebViewViewModel, onSetup: WebViewSetupCallback,
                       onBack: Function0<Unit>?, composer: Composer, changed: Int) =
        run(composer, changed) {
            app.ui2.WebViewContent(url, environment, viewModel, { view: WebView -> (view as? KiabiWebview)?.let(onSetup) }, onBack)
        }
}

// DrawItem's last kind (the favourite store card) is StoreFavoriteContentHolder.kt's StoreFavoriteContent.
