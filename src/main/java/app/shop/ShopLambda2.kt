/*
 * Dispatches one Function1 to eighteen unrelated UI and data behaviours chosen by caseIndex: cases
 * 0 to 16 and a default. Each case casts p1 and the three untyped captures to the types it
 * expects, so a caller must pair caseIndex with captures in exactly the order that case reads
 * them, and a mismatch fails with ClassCastException. The cases fill lazy lists, navigate, update
 * Compose state holders, log identity SDK failures, swap image painters and resume an auth
 * continuation. All cases return Unit except case 9, which returns the painter state it was given
 * or a replacement.
 */
package app.shop

import android.location.Location
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.BlockResult
import categories.CategoryClickCallback
import city.search.City
import citysearch.CitySearchViewModel
import co.jaltalia.identity.sdk.core.models.Profile
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import composition.ComposableLambda
import content.ContentTypeLambda
import app.datastore.models.AuthTokenModel
import app.shop.CallbackDispatchLambda
import app.error2.BaseException
import coil3.request.NullRequestDataException
import app.filters.FilterValuesLambda
import androidx.compose.ui.graphics.painter.Painter
import holders.MutableValueHolder
import holders.ValueHolder
import app.identity.IdentityClient
import coil3.compose.AsyncImagePainter.State.Loading
import coil3.compose.AsyncImagePainter.State.Error
import coil3.compose.AsyncImagePainter.State
import items.ItemContentLambda
import items.RecentSearchKey
import keys.RecentSearchContentType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import layout.ImageContentType
import androidx.compose.foundation.lazy.LazyListScope
import lists.ListContentType
import activity.main.coroutines.MainScaffoldController
import androidx.compose.material3.SheetState
import app.model2.AuthSession
import app.model2.CityAutocompleteEntity
import model.EnvironmentEntity
import app.model2.FacetValue
import app.model2.PrivacyCategoryEntity
import model.Product
import model.ProductDetailEvent
import app.model2.ProductEntity
import app.model2.ReviewEntity
import app.model2.TaxonomyNode
import navigation.RouteEntry
import navigation.RouteNavigator
import app.ui.product.ProductDetailViewModel
import results.ErrorInfo
import results.FailureInfo
import app.navigation2.HomeRoute
import app.navigation2.ListFlagRoute
import app.navigation2.MainTab
import app.navigation2.NavigationActionLambda
import routes.ReviewsClickLambda
import app.navigation2.SearchRoute
import routing.RouteIds
import rows.CategoryItemContent
import rows.RowContentLambda
import app.cart.StockRefreshCoroutine
import shopping.ProductTrackingCoroutine
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import state.DataState
import app.theme.ColorTheme
import app.ui2.CellularSupport
import ui.RouteOptions
import app.ui2.ViewUtils
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Density
import kotlin.coroutines.resume
import app.navigation2.SearchQueryRoute
import navigation.currentGraph
import results.exceptionOrNull
import results.value

/**
 * The same capture slot holds different types per case: capture2 is a ProductViewModel in case 0,
 * an EnvironmentEntity in case 2 and a Painter in case 9, and case 15 never reads capture1.
 */
class ShopLambda2(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is cast per case as well; only case 9 reads it as nullable, so a null p1 in any other
     * case fails at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val product = p1 as Product
                val trackingViewModel = capture1 as TrackingViewModel
                val productViewModel = capture2 as ProductViewModel
                val onProductClick = capture3 as NavigationActionLambda
                // Tracking is launched in the tracking view model's scope and not awaited, so the
                // selection and navigation below proceed without waiting for it.
                trackingViewModel.viewModelScope.launch(
                    block = ProductTrackingCoroutine("QUERY", trackingViewModel, product, null)
                )
                // The product is stored in the product view model before onProductClick receives
                // its id, so the selection is already set when navigation starts.
                productViewModel.selectProduct(product)
                onProductClick.invoke(product.id)
                return Unit
            }

            1 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val recentsSearches = capture1 as List<*>
                val onCLickDeleteSearch = capture2 as Function1<*, *>
                val onClickSearch = capture3 as Function1<*, *>
                // One item per recent search; the null key makes the lazy list key items by
                // position, and ItemContentLambda variant 0 renders each entry with the delete and
                // search callbacks.
                `$this$LazyColumn`.items(
                    recentsSearches.size,
                    null,
                    RecentSearchContentType(10, RecentSearchKey, recentsSearches),
                    ComposableLambda(
                        -632812321,
                        ItemContentLambda(recentsSearches, onCLickDeleteSearch, onClickSearch, 0),
                        true,
                    ),
                )
                return Unit
            }

            2 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val countries = capture1 as List<*>
                // Unlike the neighbouring list cases, the callback comes from capture3 and the
                // selected environment from capture2.
                val onEnvironmentSelected = capture3 as Function1<*, *>
                val selectedEnvironment = capture2 as EnvironmentEntity
                // One row per country, with the selected environment and the selection callback
                // passed into every row.
                `$this$LazyColumn`.items(
                    countries.size,
                    null,
                    ListContentType(1, countries),
                    ComposableLambda(
                        -1091073711,
                        RowContentLambda(countries, selectedEnvironment, onEnvironmentSelected, countries),
                        true,
                    ),
                )
                return Unit
            }

            3 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val results = capture1 as List<*>
                val colorTheme = capture2 as ColorTheme
                val onClickResult = capture3 as Function1<*, *>
                // One row per result with the shared colour theme; RowContentLambda variant 1
                // receives the click callback.
                `$this$LazyColumn`.items(
                    results.size,
                    null,
                    ListContentType(2, results),
                    ComposableLambda(
                        -1091073711,
                        RowContentLambda(results, colorTheme, results, onClickResult, 1),
                        true,
                    ),
                )
                return Unit
            }

            4 -> {
                val size = p1 as IntSize
                val density = capture1 as Density
                val parentWidth = capture2 as MutableValueHolder<Dp>
                val parentHeight = capture3 as MutableValueHolder<Dp>
                // Width is packed in the high 32 bits, height in the low 32 bits
                parentWidth.value = Dp(density.toDp((size.packedValue shr 32).toInt()))
                // Masking with 0xffffffff keeps only the low half, 2400 in that example, for the
                // height.
                parentHeight.value = Dp(density.toDp((size.packedValue and 0xffffffffL).toInt()))
                return Unit
            }

            5 -> {
                // The Boolean argument is only type-checked; whether the option is added or
                // removed depends solely on its current membership.
                p1 as Boolean
                val option = capture1 as FacetValue
                val onSelectedValuesChanged = capture2 as FilterValuesLambda
                val selectedOptions = capture3 as MutableValueHolder<List<FacetValue>>
                // Toggle by equality: with [A, B] selected, clicking B gives [A] and clicking C
                // gives [A, B, C]; minus drops only the first matching entry.
                selectedOptions.value = if (selectedOptions.value.contains(option)) {
                    selectedOptions.value - option
                } else {
                    selectedOptions.value + option
                }
                // The callback gets the value field of every selected option after the toggle, not
                // just the changed one.
                onSelectedValuesChanged.invoke(selectedOptions.value.map { it.value })
                return Unit
            }

            6 -> {
                val err = p1 as JaltaLiaError
                val config = capture1 as IdentityClient
                val reach5SdkConfig = capture2 as SdkConfig
                val onError = capture3 as Function1<JaltaLiaError, *>
                // The client is marked uninitialised before logging and before onError, so
                // anything the callback triggers already sees the failed state.
                config.isInitialized = false
                val errMessage = "JaltaLia init error : " + err.message
                val logger = config.logger
                logger.logError(errMessage, null)
                // The SDK configuration is logged at info level in its string form right after the
                // error.
                logger.logInfo("JaltaLia sdkConfig : " + reach5SdkConfig, null)
                // The original error object, not the composed message, is what the caller
                // receives.
                onError.invoke(err)
                return Unit
            }

            7 -> {
                val selectedTab = p1 as MainTab
                val activity = capture1 as MainActivity
                val currentRoute: ValueHolder<RouteEntry?> = capture2 as MutableValueHolder<RouteEntry?>
                val currentDestination = capture3 as MutableValueHolder<MainTab>
                val viewModel = activity.mainViewModel
                // A navigation tracking flow is started in the main view model's scope on every
                // tab selection, before any routing decision, and is not awaited.
                viewModel.analytics.navigationTracker.track(emptyMap())
                    .launchIn(viewModel.viewModelScope)
                // Simple class name of the current route, without arguments and package
                val routeName = currentRoute.value?.destination?.route
                    ?.substringBefore("?")
                    ?.substringAfterLast(".")
                // Example: a route of app.navigation2.SearchRoute?q=x reduces to SearchRoute and
                // matches; a null current route or destination gives a null name, so the selection
                // takes the normal path.
                val isAlreadyOnSearch = routeName == SearchRoute::class.java.simpleName
                // Reselecting Search while already on it opens the search query page, and
                // currentDestination stays unchanged.
                if (selectedTab == MainTab.SEARCH && isAlreadyOnSearch) {
                    activity.navController.navigate(SearchQueryRoute())
                } else {
                    currentDestination.value = selectedTab
                    // Selecting Home first pops the back stack down to and including the Home
                    // destination, so the navigation below starts a fresh Home entry.
                    if (selectedTab == MainTab.HOME) {
                        val navController = activity.navController
                        val routeId = RouteIds.idOf(HomeRoute.serializer())
                        // require throws IllegalArgumentException, naming the current graph, when
                        // HomeRoute's id is absent, so the pop never runs against a missing
                        // destination.
                        require(RouteNavigator.findDestination(navController.currentGraph(), routeId, true) != null) {
                            "Destination with route " + HomeRoute::class.simpleName +
                                " cannot be found in navigation graph " + navController.currentGraph()
                        }
                        navController.popBackStack(routeId, true)
                    }
                    // Every selection except a repeated Search, Home included, navigates to the
                    // tab's own route with options built from NavActionHandler.
                    activity.navController.navigate(
                        selectedTab.route,
                        RouteOptions.build(NavActionHandler(15, activity))
                    )
                }
                return Unit
            }

            8 -> {
                val either = p1 as ErrorInfo
                val onSuccess = capture1 as Function0<*>
                val controller = capture2 as MainScaffoldController
                val onError = capture3 as Function0<*>
                // Success is anything that is not a FailureInfo; it must then be a BlockResult or
                // the cast throws before onSuccess runs.
                val outcome = either.value
                if (outcome !is FailureInfo) {
                    outcome as BlockResult
                    onSuccess.invoke()
                }
                // The error path is decided separately, by exceptionOrNull, not by the FailureInfo
                // test above.
                if (ErrorInfo.exceptionOrNull(either.value) != null) {
                    // The message text comes from a string resource and is shown through the
                    // scaffold controller before onError is called.
                    val message = controller.context.getString(2131886514)
                    CellularSupport.showMessage(controller, message)
                    onError.invoke()
                }
                return Unit
            }

            9 -> {
                // Swaps in the matching painter for loading and error states
                var state = p1 as State?
                if (state is Loading) {
                    // A null placeholder leaves the loading state untouched.
                    val placeholder = capture1 as Painter?
                    if (placeholder != null) {
                        state = Loading(placeholder)
                    }
                } else if (state is Error) {
                    // The error's correlation value is carried unchanged into any replacement
                    // Error.
                    val payload = state.correlation
                    // A NullRequestDataException cause selects the fallback painter from capture2;
                    // any other cause selects the error painter from capture3, and a null painter
                    // keeps the original state.
                    if (payload.cause is NullRequestDataException) {
                        val fallback = capture2 as Painter?
                        if (fallback != null) {
                            state = Error(fallback, payload)
                        }
                    } else {
                        val error = capture3 as Painter?
                        if (error != null) {
                            state = Error(error, payload)
                        }
                    }
                }
                // States other than Loading and Error, and a null state, are returned exactly as
                // received.
                return state
            }

            10 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val vendors = capture1 as PrivacyCategoryEntity
                val colorTheme = capture2 as ColorTheme
                val onVendorPolicyClick = capture3 as Function1<*, *>
                // The vendor list is read from the privacy category and cast to List only to get
                // the item count.
                val vendorList = vendors.vendorList
                // One item per vendor; ItemContentLambda variant 2 receives the theme and the
                // policy click callback.
                `$this$LazyColumn`.items(
                    (vendorList as List<*>).size,
                    null,
                    ContentTypeLambda(1, vendorList),
                    ComposableLambda(
                        -1091073711,
                        ItemContentLambda(vendorList, colorTheme, onVendorPolicyClick, 2),
                        true,
                    ),
                )
                return Unit
            }

            11 -> {
                val error = p1 as BaseException
                val scope = capture1 as CoroutineScope
                val onError = capture2 as CallbackDispatchLambda
                val sheetState = capture3 as SheetState
                // The refresh coroutine is launched with the sheet state and not awaited, so
                // onError receives the error immediately, possibly before the coroutine has run.
                scope.launch(block = StockRefreshCoroutine(sheetState, null))
                onError.invoke(error)
                return Unit
            }

            12 -> {
                val userName = p1 as String
                val state: ValueHolder<*> = capture1 as MutableValueHolder<*>
                val viewmodel = capture2 as ProductDetailViewModel
                val onClickReviews = capture3 as ReviewsClickLambda
                // The product is read from the current data state; while no data is present
                // dataOrNull yields null and the click does nothing.
                val product = ViewUtils.dataOrNull(state.value as DataState) as ProductEntity?
                if (product != null) {
                    // The review-view event is sent before navigation, and only when a product
                    // exists.
                    viewmodel.onEvent(ProductDetailEvent.ViewProductReviews)
                    // Navigation receives the product id together with the user name passed in as
                    // p1.
                    onClickReviews.invoke(product.id, userName)
                }
                return Unit
            }

            13 -> {
                val `$this$LazyRow` = p1 as LazyListScope
                val colorsVariants = capture1 as List<*>
                val onColorClicked = capture3 as Function1<*, *>
                // One item per colour variant; the String from capture2 goes to every row, and the
                // click callback comes from capture3.
                `$this$LazyRow`.items(
                    colorsVariants.size,
                    null,
                    ListContentType(5, colorsVariants),
                    ComposableLambda(
                        -1091073711,
                        RowContentLambda(colorsVariants, capture2 as String, colorsVariants, onColorClicked, 2),
                        true,
                    ),
                )
                return Unit
            }

            14 -> {
                val it = p1 as CityAutocompleteEntity
                val viewmodel = capture1 as CitySearchViewModel
                val selectedCity = capture2 as MutableValueHolder<String?>
                val showSearchBar = capture3 as MutableValueHolder<Boolean>
                // The visible label, not the name, is submitted as the city query and later shown
                // as the selected city, while City is built from the name.
                viewmodel.cityQuery.submit(it.label)
                val city = City(it.name)
                val coordinates = it.coordinates
                // Location is created with an empty provider name; only latitude and longitude are
                // set, from the entity's coordinates.
                val location = Location("")
                location.latitude = coordinates.latitude
                location.longitude = coordinates.longitude
                // City and location are published together as one pair, so observers of
                // selectedLocation never see one without the other.
                viewmodel.selectedLocation.value = Pair(city, location)
                selectedCity.value = it.label
                // The search bar is hidden last, after the query and selection state are set.
                showSearchBar.value = false
                return Unit
            }

            15 -> {
                // Only a successful Profile reaches this case, so p1 is type-checked but otherwise
                // unused.
                p1 as Profile
                Log.d("AuthRepositoryImpl", "refreshUserProfile: reach5.getProfile success : Token is still valid")
                val authToken = capture3 as AuthTokenModel
                // The session copies the stored token fields unchanged, expiry and creation time
                // included, and resumes the continuation with it; a CancellableContinuation can be
                // resumed only once, so a second invocation with the same capture2 throws.
                val session = AuthSession(
                    authToken.expiresIn,
                    authToken.createdAt,
                    authToken.accessToken,
                    authToken.refreshToken,
                    authToken.tokenType,
                )
                (capture2 as CancellableContinuation<AuthSession>).resume(session)
                return Unit
            }

            16 -> {
                val `$this$LazyRow` = p1 as LazyListScope
                val images = capture1 as ArrayList<*>
                val onImageReviewClick = capture2 as Function2<*, *, *>
                val review = capture3 as ReviewEntity
                // One item per review image; each entry also receives the review and the
                // two-argument click callback through ItemContentLambda variant 3.
                `$this$LazyRow`.items(
                    images.size,
                    null,
                    ImageContentType(7, images),
                    ComposableLambda(
                        -1091073711,
                        ItemContentLambda(images, onImageReviewClick, review, 3),
                        true,
                    ),
                )
                return Unit
            }

            else -> {
                // Default case: every caseIndex above 16, or negative, lands here and builds the
                // category list.
                val `$this$LazyColumn` = p1 as LazyListScope
                val category = capture1 as TaxonomyNode
                val onClickOnCategory = capture2 as CategoryClickCallback
                val onClickOnSubCategory = capture3 as Function2<*, *, *>
                // Each child becomes its own item with no key or content type, and a category with
                // no children adds nothing; the parent category and both click callbacks are
                // passed to every child item.
                for (element in category.children as List<TaxonomyNode>) {
                    `$this$LazyColumn`.item(
                        content = ComposableLambda(
                            963352298,
                            CategoryItemContent(6, element, onClickOnCategory, onClickOnSubCategory, category),
                            true,
                        ),
                    )
                }
                return Unit
            }
        }
    }
}
