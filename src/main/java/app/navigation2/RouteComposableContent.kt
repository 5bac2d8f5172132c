/*
 * Renders the screen of one navigation destination: the instance is the content lambda the
 * navigation host calls with an animation scope, the back stack entry and a composer, and the
 * fixed idx picks one branch of a single when. Branches whose destination carries arguments first
 * decode the entry's Bundle into a typed route with decodeArguments, then pass its fields to a
 * screen composable. Each screen also receives callbacks built here from navController or artCache
 * plus an integer code, so one callback class serves several actions told apart by that code. New
 * callback objects are built on every call of invoke.
 */
package app.navigation2

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.m0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import app.actions.RouteAction
import activity.main.coroutines.MainScaffoldController
import app.ui.text.LoweredArgs.run
import screens.BranchAction0
import app.scanner.showScannerScreen
import app.ui.screens.PrivacyOnboardingScreen
import app.ui.screens.PrivacySettingsScreen
import app.ui.screens.searchScreen as productListScreen
import app.wishlist.SearchScreen
import app.ui2.AboutScreen
import app.ui2.searchScreen
import app.ui2.AdressCardContent
import app.ui2.CatalogScreen
import app.ui2.RunInitEffect
import app.ui2.CertificationScreen
import app.ui2.CustomizationScreen
import app.ui2.FeedbackScreen
import app.ui2.LensSelectorContent
import app.thirdlib.ThirdLibScreen
import app.ui2.LinksScreen
import app.ui2.OnboardingScreens
import app.ui2.ProductScreen
import app.ui2.DeviceProfileScreen
import app.ui2.ReviewsScreen
import app.model2.TaxonomyNode
import app.ui2.sellerScreen
import app.ui2.ReceiptScreen
import app.ui2.SerializerAndErrorUtils
import app.ui2.StoreDetailScreens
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
     * The host calls this with the current entry; the trailing Int is not read here. Because idx
     * is a val, one instance renders the same branch for whichever entry it receives.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        decentRoute: NavBackStackEntry,
        composer: Composer?,
        int: Int,
    ) {
        // Cases 0 through 25 are explicit, and any other value falls through to else. Most
        // branches unwrap composer with !!, so a null composer throws there before anything is
        // emitted. Branches 5, 8, 10, 12, 14, 22 and 23 pass it on as it is.
        when (idx) {
            0 -> run(composer!!) {
                // the first commit's scanner hid the app bar first (its one-argument SdkComposables call: RunInitEffect's form)
                artCache.RunInitEffect()
                // The scanner is an extension on the animation scope. A found product goes to
                // NavigationActionLambda code 1, and the close button goes to NavigationThunk code
                // 0.
                scope.showScannerScreen(
                    onProductFound = NavigationActionLambda(navController, 1),
                    onCloseButtonClicked = NavigationThunk(navController, 0),
                )
            }
            1 -> {
                // Both the back handler (back goes to the home tab) and the wish list screen are
                // emitted in the same composition, in this order.
                run(composer!!) {
                    // Back is handled through artCache with MainTabNavigation rather than through
                    // navController. Codes 0, 1 and 2 of that class are used in this branch.
                    BackHandler(onBack = MainTabNavigation(artCache, 0))
                    // The product callback ignores three of its four parameters. It forwards only
                    // product.id to NavigationActionLambda code 2, and builds that lambda anew on
                    // each click.
                    artCache.SearchScreen(
                        MainTabNavigation(artCache, 1),
                        { product, _, _, _ -> NavigationActionLambda(navController, 2)(product.id) },
                        MainTabNavigation(artCache, 2),
                    )
                }
            }
            2 -> {
                // A missing argument Bundle is replaced by an empty one, so decodeArguments
                // receives a Bundle in every case. Whether missing values can still decode depends
                // on the route class. The same two-line preparation recurs in every
                // argument-bearing branch below.
                val safeArgs = decentRoute.arguments ?: Bundle()
                // Maps each declared argument name of the destination to its NavType, for example
                // productId to its type. decodeArguments uses that map to read each Bundle value
                // with the matching type.
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ProductReviewsRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.productId
                run(composer!!) {
                    // the votes' answers (a report's "flagged", a failure's message) on the scaffold's snackbar
                    val reviews = hiltViewModel<app.reviews2.ReviewsViewModel>()
                    val context = LocalContext.current
                    // The effect is keyed on that instance, so it restarts only when a different
                    // view model is returned. The launch lambda receives the effect's coroutine
                    // scope as this.
                    LaunchedEffect(reviews) { app.reviews2.ReviewFeedbackLaunchLambda(reviews, artCache, context)(this) }
                    // The fourth callback wraps BranchAction0 kind 10 around the decoded route, so
                    // that action works on the same productId and preview the screen shows.
                    scope.ReviewsScreen(
                        deepCacheId,
                        myRoute.preview,
                        NavigationThunk(navController, 2),
                        { BranchAction0(10, navController, myRoute)() },
                        NavActionHandler(navController, 5),
                    )
                }
            }
            3 -> run(composer!!) {
                // The two certification callbacks differ only by code, 3 and 4.
                artCache.CertificationScreen(NavigationThunk(navController, 3), NavigationThunk(navController, 4))
            }
            4 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ProductStockStoreRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.productId
                // The stock of the product in the stores: choosing a store opens its detail.
                run(composer!!) {
                    // Back and store selection both carry code 5 but belong to different classes,
                    // NavigationThunk and NavigationActionLambda. Codes are therefore meaningful
                    // only within their own class. The store callback forwards stock.store.id.
                    artCache.ProductScreen(
                        productId = deepCacheId,
                        skuId = myRoute.skuId,
                        onClickBack = NavigationThunk(navController, 5),
                        onClickStore = { stock -> NavigationActionLambda(navController, 5)(stock.store.id) },
                    )
                }
            }
            // The composer is passed without !!, so this branch does not throw itself on a null
            // composer.
            5 ->
                m0_2.d(
                    artCache,
                    NavigationThunk(navController, 6),
                    composer,
                    0,
                )
            6 -> {
                // The marketplace flag of the decoded route becomes the first argument of the
                // seller screen.
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = ProductShippingInfoRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.isFromMarketPlace
                // Unlike most branches, sellerScreen is called directly and not inside run. It
                // takes the non-null composer and 0 as its last two arguments.
                scope.sellerScreen(
                    deepCacheId,
                    NavigationThunk(navController, 7),
                    NavActionHandler(navController, 6),
                    composer!!,
                    0,
                )
            }
            7 -> run(composer!!) {
                // All seven callbacks are positional, so their order must match AboutScreen's
                // parameters. They are NavigationThunk codes 8 to 12, NavigationActionLambda code
                // 6 and NavActionHandler code 7.
                artCache.AboutScreen(
                    NavigationThunk(navController, 8),
                    NavigationThunk(navController, 9),
                    NavigationActionLambda(navController, 6),
                    NavigationThunk(navController, 10),
                    NavigationThunk(navController, 11),
                    NavigationThunk(navController, 12),
                    NavActionHandler(navController, 7),
                )
            }
            8 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = HomeRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.items
                // The decoded items are the only route value passed on. The trailing 64 is
                // forwarded unchanged with the nullable composer.
                AdressCardContent(
                    artCache,
                    deepCacheId,
                    NavigationActionLambda(navController, 0),
                    composer,
                    64,
                )
            }
            9 -> run(composer!!) {
                // NavigationThunk codes 13 and 14 are not skipped; the catalog branch, case 19,
                // uses them.
                scope.PrivacySettingsScreen(NavigationThunk(navController, 15))
            }
            10 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = StoreDetailRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.storeId
                // renderStoreScreen takes 0 and the composer first, ahead of its data. The decoded
                // storeId and storeName follow artCache.
                StoreDetailScreens.renderStoreScreen(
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
                val myRoute = StoreServicesRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.services
                run(composer!!) {
                    // with brings SerializerAndErrorUtils into scope so its member extension
                    // ServicesScreen can be called on artCache. Branches 13, 25 and 20 do the same
                    // with OnboardingScreens and DeviceProfileScreen.
                    with(SerializerAndErrorUtils) {
                        artCache.ServicesScreen(deepCacheId, NavigationThunk(navController, 17))
                    }
                }
            }
            // This screen mixes a tab callback on artCache, MainTabNavigation code 5, with a
            // navController callback, NavigationThunk code 18.
            12 ->
                CustomizationScreen.Content(
                    artCache,
                    MainTabNavigation(artCache, 5),
                    NavigationThunk(navController, 18),
                    composer,
                    0,
                )
            13 -> run(composer!!) {
                with(OnboardingScreens) {
                    artCache.SettingsScreen(NavigationThunk(navController, 19), NavigationThunk(navController, 20))
                }
            }
            // The third-party libraries: the screen that takes a NavigationThunk, as its restart lambda
            // (ComposableContentLambda 8) does; the onboarding's store step takes a NavigateOnClick (kind 25).
            14 -> ThirdLibScreen(artCache, NavigationThunk(navController, 21), composer, 0)
            15 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = AddProductReviewRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The review form of the route's product (AddReviewViewModel reads its id from the
                // route); the preview text is what FeedbackScreen receives first.
                val deepCacheId = myRoute.preview
                run(composer!!) {
                    // The form's two callbacks are NavigationThunk codes 22 and 23.
                    artCache.FeedbackScreen(deepCacheId, NavigationThunk(navController, 22), NavigationThunk(navController, 23))
                }
            }
            16 -> run(composer!!) { artCache.ReceiptScreen(NavigationThunk(navController, 24)) }
            // LensSelectorContent is called outside run and needs the non-null composer.
            17 -> LensSelectorContent(artCache, NavigationThunk(navController, 25), composer!!, 0)
            18 -> run(composer!!) {
                // Links pairs NavigationThunk code 26 with NavActionHandler code 9.
                artCache.LinksScreen(NavigationThunk(navController, 26), NavActionHandler(navController, 9))
            }
            19 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = SearchRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The back handler (back goes to the home tab) is emitted before the catalog,
                // after the route is decoded. The route's items reach CatalogScreen only as its
                // last argument.
                val deepCacheId = NavigationActionLambda(navController, 7)
                val deepCacheId2 = NavActionHandler(navController, 8)
                val deepCacheId3 = NavigationActionLambda(navController, 8)
                val deepCacheId4 = NavigationThunk(navController, 13)
                val deepCacheId5 = NavigationThunk(navController, 14)
                val extra = myRoute.items
                // The modifier and the two view models keep their defaults.
                run(composer!!) {
                    // Back here uses MainTabNavigation code 4, while the wish list branch uses
                    // code 0.
                    BackHandler(onBack = MainTabNavigation(artCache, 4))
                    // orEmpty() turns a null items value into an empty list, so a route decoded
                    // without items gives CatalogScreen zero categories instead of null.
                    @Suppress("UNCHECKED_CAST")
                    artCache.CatalogScreen(
                        deepCacheId,
                        deepCacheId2,
                        deepCacheId3,
                        deepCacheId4,
                        deepCacheId5,
                        categories = extra.orEmpty() as List<TaxonomyNode>,
                    )
                }
            }
            20 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = OptimalSizeRoute.serializer().decodeArguments(safeArgs, safeProps)
                // The profile's first callback is BranchAction0 kind 11, bound to the decoded
                // OptimalSizeRoute. It is built once per invoke, before run.
                val deepCacheId = BranchAction0(11, navController, myRoute)
                run(composer!!) {
                    with(DeviceProfileScreen) {
                        artCache.ProfileScreen(deepCacheId, MainTabNavigation(artCache, 7), NavigationThunk(navController, 28))
                    }
                }
            }
            21 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                // productListScreen is the import alias of app.ui.screens.searchScreen. It is a
                // different function from the searchScreen of app.ui2 that case 24 uses.
                val myRoute = ProductListRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.searchType
                val deepCacheId2 = NavigateOnClick(navController, 0)
                // RouteAction kind 25 captures the whole decoded route, not just one of its
                // fields.
                val deepCacheId3 = RouteAction(25, navController, myRoute)
                val deepCacheId4 = NavigationActionLambda(navController, 10)
                val deepCacheId5 = myRoute.search
                // The argument order is searchType, search, overridePageName, items, then the
                // three callbacks. After them come the non-null composer and 32768, which is
                // passed on as it stands.
                artCache.productListScreen(
                    deepCacheId,
                    deepCacheId5,
                    myRoute.overridePageName,
                    myRoute.items,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    composer!!,
                    32768,
                )
            }
            22 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = AllCategoriesRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.universeId
                // Both selection actions receive the universe id and name plus a trailing 0. Case
                // 23 builds the same pair with 1 and NavigateOnClick code 2. That trailing number,
                // the route class and the click code are the only differences between the two
                // branches.
                val deepCacheId2 = CategorySelectAction(navController, deepCacheId, myRoute.universeName, 0)
                val deepCacheId3 = SubCategorySelectAction(navController, deepCacheId, myRoute.universeName, 0)
                val deepCacheId4 = NavigateOnClick(navController, 1)
                val deepCacheId5 = myRoute.pageName
                // The page name goes in ahead of the category and subcategory ids, and the
                // composer is forwarded nullable.
                m0_2.a(
                    artCache,
                    deepCacheId5,
                    myRoute.categoryId,
                    myRoute.subCategoryId,
                    deepCacheId2,
                    deepCacheId3,
                    deepCacheId4,
                    composer,
                    0,
                )
            }
            23 -> {
                val safeArgs = decentRoute.arguments ?: Bundle()
                val safeProps = decentRoute.destination.arguments.mapValues { it.value.type }
                val myRoute = AllCategoriesInFiltersRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = myRoute.universeId
                // With 1 instead of 0, these actions can differ from case 22's even when the
                // universe values are equal.
                val deepCacheId2 = CategorySelectAction(navController, deepCacheId, myRoute.universeName, 1)
                val deepCacheId3 = SubCategorySelectAction(navController, deepCacheId, myRoute.universeName, 1)
                val deepCacheId4 = NavigateOnClick(navController, 2)
                val deepCacheId5 = myRoute.pageName
                m0_2.a(
                    artCache,
                    deepCacheId5,
                    myRoute.categoryId,
                    myRoute.subCategoryId,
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
                val myRoute = SearchQueryRoute.serializer().decodeArguments(safeArgs, safeProps)
                val deepCacheId = NavigateOnClick(navController, 3)
                val deepCacheId2 = NavigationActionLambda(navController, 11)
                val deepCacheId3 = NavigateOnClick(navController, 4)
                val extra = NavigationActionLambda(navController, 12)
                // The four callbacks alternate NavigateOnClick codes 3 and 4 with
                // NavigationActionLambda codes 11 and 12, in that positional order.
                run(composer!!) { scope.searchScreen(deepCacheId, deepCacheId2, deepCacheId3, extra) }
            }
            25 -> {
                // Onboarding gets a single callback, NavigateOnClick code 6.
                val deepCacheId = NavigateOnClick(navController, 6)
                run(composer!!) {
                    with(OnboardingScreens) { artCache.OnboardingScreen(deepCacheId) }
                }
            }
            else -> {
                // Every idx outside 0 to 25, for example 26 or -1, shows the privacy onboarding
                // screen with NavigateOnClick code 7.
                val deepCacheId = NavigateOnClick(navController, 7)
                run(composer!!) { scope.PrivacyOnboardingScreen(deepCacheId) }
            }
        }
    }
}
