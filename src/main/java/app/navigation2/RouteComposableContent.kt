package app.navigation2

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.m0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import app.actions.RouteAction
import activity.main.coroutines.MainScaffoldController
import screens.BranchAction0
import app.receipt.ReceiptScreen
import app.scanner.showScannerScreen
import app.screens.PrivacyOnboardingScreen
import app.screens.PrivacySettingsScreen
import app.screens.ProductListScreen
import app.text.SearchScreen
import app.ui2.AboutScreen
import app.ui2.ActionsScreen
import app.ui2.AdressCardContent
import app.ui2.CatalogScreen
import app.ui2.CertificationScreen
import app.ui2.CustomizationScreen
import app.ui2.FeedbackScreen
import app.ui2.LensSelectorContent
import app.ui2.LinksScreen
import app.ui2.LoadingIndicator
import app.ui2.OnboardingScreen
import app.ui2.OpeningHoursScreen
import app.ui2.ProductStockScreen
import app.ui2.ProfileScreen
import app.ui2.SearchResultsScreen
import app.ui2.SellerScreen
import app.ui2.ServicesScreen
import app.ui2.SettingsScreen
import app.ui2.StoreDetailScreen
import e3.L_2
import kotlin.jvm.functions.Function4

/** Content of one navigation destination; [idx] selects which screen is shown. */
class RouteComposableContent(
    val artCache: MainScaffoldController,
    val navController: L_2,
    val idx: Int,
) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * Called by the navigation host each time this destination composes. The trailing Int from the
     * host is not forwarded; every screen below gets its own literal flags with the same composer.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        decentRoute: NavBackStackEntry,
        composer: Composer?,
        int: Int,
    ) {
        // idx is fixed when the destination is registered, so each branch number is tied to one
        // route. Any value outside 0..25 falls to the else branch and shows
        // PrivacyOnboardingScreen rather than failing.
        when (idx) {
            0 ->
                showScannerScreen(
                    artCache,
                    null,
                    NavigationActionLambda(navController, 1),
                    NavigationThunk(navController, 0),
                    composer,
                    0,
                )
            1 -> {
                // Both LoadingIndicator and SearchScreen are emitted in the same composition, in
                // this order.
                LoadingIndicator(false, MainTabNavigation(artCache, 0), composer, 0, 1)
                SearchScreen(
                    artCache,
                    MainTabNavigation(artCache, 1),
                    NavigationActionLambda(navController, 2),
                    MainTabNavigation(artCache, 2),
                    composer,
                    0,
                )
            }
            2 -> {
                // arguments is null when the entry was opened without any. An empty Bundle lets
                // decoding still run, which then relies on the route class for every absent value.
                val safeArgs = decentRoute.arguments ?: Bundle()
                // Maps each declared argument name to its NavType so the decoder knows how to read
                // it from the Bundle. The route class decoded below must match the arguments this
                // destination declares.
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                // Decoding runs again on every recomposition, and new action objects are built
                // each time.
                val myRoute = SearchResultsRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.search
                SearchResultsScreen(
                    artCache,
                    deepCacheId,
                    myRoute.overridePageName,
                    NavigationThunk(navController, 2),
                    BranchAction0(10, navController, myRoute),
                    NavActionHandler(navController, 5),
                    composer,
                    0,
                )
            }
            3 ->
                CertificationScreen(
                    artCache,
                    NavigationThunk(navController, 3),
                    NavigationThunk(navController, 4),
                    composer,
                    0,
                )
            4 -> {
                // The argument decoding steps match branch 2, with a different route class.
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ProductStockStoreRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.productId
                // This screen takes the flags and composer first, unlike most screens here.
                ProductStockScreen(
                    0,
                    composer,
                    artCache,
                    deepCacheId,
                    myRoute.skuId,
                    NavigationActionLambda(navController, 5),
                    NavigationThunk(navController, 5),
                )
            }
            // Only the shown navController and action index 6 are passed here.
            5 ->
                m0_2.d(
                    artCache,
                    NavigationThunk(navController, 6),
                    composer,
                    0,
                )
            6 -> {
                // The flag field of the decoded route becomes the second argument of SellerScreen.
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ListFlagRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.flag
                SellerScreen(
                    artCache,
                    deepCacheId,
                    NavigationThunk(navController, 7),
                    NavActionHandler(navController, 6),
                    composer,
                    0,
                )
            }
            7 ->
                AboutScreen(
                    artCache,
                    NavigationThunk(navController, 8),
                    NavigationThunk(navController, 9),
                    NavigationActionLambda(navController, 6),
                    NavigationThunk(navController, 10),
                    NavigationThunk(navController, 11),
                    NavigationThunk(navController, 12),
                    NavActionHandler(navController, 7),
                    composer,
                    0,
                )
            8 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                // The route's items are passed on, with flags 64 instead of the usual 0.
                val myRoute = HomeRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.items
                AdressCardContent(
                    artCache,
                    deepCacheId,
                    NavigationActionLambda(navController, 0),
                    composer,
                    64,
                )
            }
            9 ->
                PrivacySettingsScreen(
                    artCache,
                    NavigationThunk(navController, 15),
                    composer,
                    0,
                )
            10 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = StoreDetailRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.storeId
                // As with ProductStockScreen, flags and composer lead the argument list.
                StoreDetailScreen(
                    0,
                    composer,
                    artCache,
                    deepCacheId,
                    myRoute.storeName,
                    NavigationActionLambda(navController, 9),
                    NavigationThunk(navController, 16),
                )
            }
            11 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                // Only the services field of the decoded route is used.
                val myRoute = StoreServicesRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.services
                ServicesScreen(
                    artCache,
                    deepCacheId,
                    NavigationThunk(navController, 17),
                    composer,
                    64,
                )
            }
            12 ->
                CustomizationScreen(
                    artCache,
                    MainTabNavigation(artCache, 5),
                    NavigationThunk(navController, 18),
                    composer,
                    0,
                )
            13 ->
                SettingsScreen(
                    artCache,
                    NavigationThunk(navController, 19),
                    NavigationThunk(navController, 20),
                    composer,
                    0,
                )
            14 ->
                OnboardingScreen(
                    artCache,
                    NavigationThunk(navController, 21),
                    composer,
                    0,
                )
            15 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = SearchQueryRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The dummyParam field of SearchQueryRoute is what FeedbackScreen receives as its
                // second argument.
                val deepCacheId = myRoute.dummyParam
                FeedbackScreen(
                    artCache,
                    deepCacheId,
                    NavigationThunk(navController, 22),
                    NavigationThunk(navController, 23),
                    composer,
                    0,
                )
            }
            16 ->
                ReceiptScreen(
                    artCache,
                    NavigationThunk(navController, 24),
                    composer,
                    0,
                )
            17 ->
                LensSelectorContent(
                    artCache,
                    NavigationThunk(navController, 25),
                    composer,
                    0,
                )
            18 ->
                LinksScreen(
                    artCache,
                    NavigationThunk(navController, 26),
                    NavActionHandler(navController, 9),
                    composer,
                    0,
                )
            19 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = CatalogRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The indicator is emitted before the catalog, after the route is decoded. The
                // route's items reach CatalogScreen only as the last value before the composer.
                LoadingIndicator(false, MainTabNavigation(artCache, 4), composer, 0, 1)
                val deepCacheId = NavigationActionLambda(navController, 7)
                val deepCacheId2 = NavActionHandler(navController, 8)
                val deepCacheId3 = NavigationActionLambda(navController, 8)
                val deepCacheId4 = NavigationThunk(navController, 13)
                val deepCacheId5 = NavigationThunk(navController, 14)
                val extra = myRoute.items
                // The three nulls fill optional slots. The flag value is passed unchanged.
                CatalogScreen(
                    artCache,
                    deepCacheId,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    deepCacheId5,
                    null,
                    null,
                    null,
                    extra,
                    composer,
                    1073741824,
                )
            }
            20 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = OptimalSizeRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The action keeps the decoded route, so it acts on the arguments this entry was
                // opened with.
                val deepCacheId = BranchAction0(11, navController, myRoute)
                ProfileScreen(
                    artCache,
                    deepCacheId,
                    MainTabNavigation(artCache, 7),
                    NavigationThunk(navController, 28),
                    composer,
                    0,
                )
            }
            21 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ProductListRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.searchType
                val deepCacheId2 = NavigateOnClick(navController, 0)
                // RouteAction keeps both the controller and this entry's decoded route.
                val deepCacheId3 = RouteAction(25, navController, myRoute)
                val deepCacheId4 = NavigationActionLambda(navController, 10)
                val deepCacheId5 = myRoute.search
                ProductListScreen(
                    artCache,
                    deepCacheId,
                    deepCacheId5,
                    myRoute.overridePageName,
                    myRoute.items,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    composer,
                    32768,
                )
            }
            22 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = SearchRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.universeId
                // universeId and universeName are captured when the action is built. A later
                // change to the entry's arguments reaches it only through the next recomposition.
                val deepCacheId2 = CategorySelectAction(navController, deepCacheId, myRoute.universeName, 0)
                val deepCacheId3 = SubCategorySelectAction(navController, deepCacheId, myRoute.universeName, 0)
                val deepCacheId4 = NavigateOnClick(navController, 1)
                val deepCacheId5 = myRoute.search
                m0_2.a(
                    artCache,
                    deepCacheId5,
                    myRoute.searchType,
                    myRoute.categoryId,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    composer,
                    0,
                )
            }
            // Same as branch 22 except for the trailing 1 on the two select actions and
            // NavigateOnClick index 2. Keep the two branches in step when the call changes.
            23 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = SearchRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.universeId
                val deepCacheId2 = CategorySelectAction(navController, deepCacheId, myRoute.universeName, 1)
                val deepCacheId3 = SubCategorySelectAction(navController, deepCacheId, myRoute.universeName, 1)
                val deepCacheId4 = NavigateOnClick(navController, 2)
                val deepCacheId5 = myRoute.search
                m0_2.a(
                    artCache,
                    deepCacheId5,
                    myRoute.searchType,
                    myRoute.categoryId,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    composer,
                    0,
                )
            }
            24 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ActionsRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = NavigateOnClick(navController, 3)
                val deepCacheId2 = NavigationActionLambda(navController, 11)
                val deepCacheId3 = NavigateOnClick(navController, 4)
                val extra = NavigationActionLambda(navController, 12)
                ActionsScreen(artCache, deepCacheId, deepCacheId2, deepCacheId3, extra, composer, 0)
            }
            // No route arguments are read for this destination.
            25 -> {
                val deepCacheId = NavigateOnClick(navController, 6)
                OpeningHoursScreen(artCache, deepCacheId, composer, 0)
            }
            else -> {
                val deepCacheId = NavigateOnClick(navController, 7)
                PrivacyOnboardingScreen(artCache, deepCacheId, composer, 0)
            }
        }
    }
}
