// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.navigation.ResponseCallback
import app.navigation2.MainTabNavigation
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.product.page.ActionHandler
import app.store.detail.ErrorSnackbarLambda
import app.store.hours.ConsentState
import app.theme.ColorTheme
import app.ui.screens.CompleteLookComposables
import app.ui.screens.PartnerScreen
import app.ui.screens.RecommendationsKt
import app.ui.screens.SearchFilterContent
import app.ui.screens.ViewEventSupport
import app.ui2.ComposeLinks
import app.ui2.CustomizationScreen
import app.ui2.MediaListScreens
import app.ui2.ProductListView
import app.ui2.ProductScreens2
import app.ui2.SearchScreenKt
import app.ui2.StoreDetailScreens
import app.ui2.StoreDetailsSections
import app.ui2.StoreFavoriteContent
import app.ui2.WebViewComposables
import app.ui2.WebViewScreens
import app.webview.CountryFilter
import app.webview.WebViewViewModel
import app.compose.screen.WebViewSetupCallback
import app.compose.screen.WebViewUrlCallback
import activity.main.coroutines.MainScaffoldController
import android.content.Context
import android.location.Location
import viewmodel.OpenWebViewAction
import app.model2.EnvironmentEntity
import norlavo.vars.MediaCacheGetter
import app.model2.MkpStaticPaths
import app.model2.PriceEntity
import app.model2.ProductLightListEntity
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import result.Result

// Redraws the composable selected by [kind] with the captured arguments.
class DrawItem(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose calls this with the active Composer as p1. Each branch casts the five captures to
     * its target's parameter types and forwards p1 plus the adjusted mask. A capture of the wrong
     * type throws ClassCastException, and a null cast to a non-null type throws
     * NullPointerException, so captures must be stored in the order the chosen branch reads them.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Any kind outside 0 to 16, negative values included, falls to the else branch and draws
        // StoreFavoriteContent. Every branch ORs 1 into changed, setting its lowest bit, before
        // calling updateChangedFlags: changed 6 becomes 7, and changed 7 stays 7.
        when (kind) {
            // The controller comes first, then two NavigateOnClick and NavigationActionLambda
            // pairs that alternate in capture order; none of them may be null.
            0 -> SearchScreenKt.searchScreen(
                (capture1 as MainScaffoldController),
                (capture2 as NavigateOnClick),
                (capture3 as NavigationActionLambda),
                (capture4 as NavigateOnClick),
                (capture5 as NavigationActionLambda),
                p1,
                updateChangedFlags(changed or 1)
            )
            // The Modifier is capture2, and the two Function1 callbacks and the Function0 follow
            // it. All are non-null.
            1 -> ProductListView.ProductListContent(
                (capture1 as ProductLightListEntity),
                (capture2 as Modifier),
                (capture3 as Function1<Any, Unit>),
                (capture4 as Function1<Any, Unit>),
                (capture5 as Function0<Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Takes the same captures as kind 16, except that capture4 is a plain Function1 and
            // capture5 must not be null.
            2 -> WebViewScreens.WebViewContent(
                (capture1 as String),
                (capture2 as EnvironmentEntity),
                (capture3 as WebViewViewModel),
                (capture4 as Function1<Any, Unit>),
                (capture5 as Function0<Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
            // capture4 is the only nullable capture, so a missing String is accepted while the
            // rest must be set.
            3 -> WebViewScreens.WebViewScreen(
                (capture1 as MainScaffoldController),
                (capture2 as WebViewViewModel),
                (capture3 as CountryFilter),
                (capture4 as String?),
                (capture5 as MainTabNavigation),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Unlike most branches, the mask and composer are passed first and the captures after
            // them. capture2 and capture3 may be null.
            4 -> StoreDetailScreens.renderStoreScreen(
                updateChangedFlags(changed or 1),
                p1,
                (capture1 as MainScaffoldController),
                (capture2 as String?),
                (capture3 as String?),
                (capture4 as NavigationActionLambda),
                (capture5 as NavigationThunk)
            )
            // Both String captures must be non-null. capture4 and capture5 are the two URL
            // callbacks, in that order.
            5 -> CustomizationScreen.CustomizationScreen(
                (capture1 as MainScaffoldController),
                (capture2 as String),
                (capture3 as String),
                (capture4 as UrlCallback),
                (capture5 as WebViewUrlCallback),
                p1,
                updateChangedFlags(changed or 1)
            )
            // The first store must be present, while the second store and the String may be null.
            6 -> StoreDetailsSections.storeDetailsSection(
                (capture1 as StoreEntity),
                (capture2 as StoreEntity?),
                (capture3 as String?),
                (capture4 as ColorTheme),
                (capture5 as ResponseCallback),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Follows the same pattern as kind 5: the controller, two non-null Strings, then the
            // two callbacks.
            7 -> SearchFilterContent.FilterEntryPoint(
                (capture1 as MainScaffoldController),
                (capture2 as String),
                (capture3 as String),
                (capture4 as CategoryClickCallback),
                (capture5 as ApplyFiltersCallback),
                p1,
                updateChangedFlags(changed or 1)
            )
            // capture1 must be an ArrayList specifically. Any other List implementation throws
            // ClassCastException here.
            8 -> MediaListScreens.MediaListScreen(
                (capture1 as ArrayList<Any>),
                (capture2 as MediaCacheGetter),
                (capture3 as ActionHandler),
                (capture4 as NavigationActionLambda),
                (capture5 as ErrorSnackbarLambda),
                p1,
                updateChangedFlags(changed or 1)
            )
            // The four OpenWebViewAction captures go out in capture order, so swapping two
            // captures swaps which action each slot triggers.
            9 -> ComposeLinks.LinksContent(
                (capture1 as MkpStaticPaths),
                (capture2 as OpenWebViewAction),
                (capture3 as OpenWebViewAction),
                (capture4 as OpenWebViewAction),
                (capture5 as OpenWebViewAction),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Here the Modifier is the last capture rather than the second.
            10 -> PartnerScreen.PartnerScreen(
                (capture1 as String),
                (capture2 as String),
                (capture3 as ColorTheme),
                (capture4 as Function0<Unit>),
                (capture5 as Modifier),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Because of type erasure, the cast to Result<Any> checks only that capture1 is a
            // Result, not its content.
            11 -> CompleteLookComposables.renderCompleteLook(
                (capture1 as Result<Any>),
                (capture2 as Modifier),
                (capture3 as Function1<Any, Unit>),
                (capture4 as Function1<Any, Unit>),
                (capture5 as Function1<Any, Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
            // Every capture except the Modifier in capture2 may be null.
            12 -> ViewEventSupport.MetricCard(
                (capture1 as String?),
                (capture2 as Modifier),
                (capture3 as String?),
                (capture4 as PriceEntity?),
                (capture5 as List<Any>?),
                p1,
                updateChangedFlags(changed or 1)
            )
            // capture1 may be any List, unlike the ArrayList required by kind 8.
            13 -> RecommendationsKt.recommendationList(
                (capture1 as List<Any>),
                (capture2 as Modifier),
                (capture3 as Function1<Any, Unit>),
                (capture4 as Function1<Any, Unit>),
                (capture5 as Function1<Any, Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
            // capture2 is the only nullable capture, so a null Location is passed through
            // unchanged.
            14 -> ProductScreens2.StoreRow(
                (capture1 as Context),
                (capture2 as Location?),
                (capture3 as String),
                (capture4 as ProductStockEntity),
                (capture5 as Function1<Any, Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
            // The mask and composer come first, as in kind 4, but capture5 is passed before
            // capture4. capture5 must hold the NavigationActionLambda and capture4 the
            // NavigationThunk.
            15 -> ProductScreens2.ProductScreen(
                updateChangedFlags(changed or 1),
                p1,
                (capture1 as MainScaffoldController),
                (capture2 as String),
                (capture3 as String),
                (capture5 as NavigationActionLambda),
                (capture4 as NavigationThunk)
            )
            // Differs from kind 2 in its target, in its setup callback, and in accepting null for
            // capture5.
            16 -> WebViewComposables.WebViewContent(
                (capture1 as String),
                (capture2 as EnvironmentEntity),
                (capture3 as WebViewViewModel),
                (capture4 as WebViewSetupCallback),
                (capture5 as Function0<Unit>?),
                p1,
                updateChangedFlags(changed or 1)
            )
            else -> StoreFavoriteContent.StoreFavoriteContent(
                (capture1 as Modifier),
                (capture2 as StoreEntity?),
                (capture3 as ConsentState?),
                (capture4 as Function0<Unit>),
                (capture5 as Function1<Any, Unit>),
                p1,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
