/*
 * Builds the Compose search screen: a query field with a back button, a results area chosen by the
 * product-search UiState, and a product bottom sheet. searchScreen obtains three view models,
 * collects the product, recent-search and popular-product flows starting from UiStateIdle, and
 * sends every submit path through onSearchSubmit. Those paths are the keyboard action, a tapped
 * recent search, the results list's onSearch, and view-all. onSearchSubmit starts the search,
 * records analytics, then calls the caller's callback. Smaller helpers draw a scaled wheel-picker
 * item, a thin two-line frame and a scan button, and add extensions on qf.y that forward only for
 * qf.b receivers.
 */
package app.ui2

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsViewModel
import analytics.SearchEventsViewModel
import analytics.SearchQueryEvent
import analytics.onEvent
import analytics.sendEvents
import analytics.trackEvent
import qf.e
import app.R
import components.ErrorMessage
import components.LoadingIndicator
import designsystem.ButtonIcon
import app.ui.ButtonSize
import designsystem.ButtonVariant
import kotlinx.coroutines.launch
import model.AnalyticsEvent
import model.Product
import model.SearchResult
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import screen.ScreenScope
import app.shop.SearchViewModel
import app.theme.Dimens
import theme.Palette
import theme.ThemeColor
import uistate.UiState
import uistate.UiStateError
import uistate.UiStateIdle
import uistate.UiStateLoading
import uistate.UiStateSuccess
import app.picker.WheelPickerState

@Composable
fun WheelPickerState.wheelPickerItem(index: Int) {
    // An item counts as selected only when its index equals the picker's current selected item.
    val isSelected = index == state.selectedItem.current()

    // The selected item animates to full size and every other item to 0.8, so a neighbour of the
    // selection draws at 80% of its size.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0.8f, label = "Wheel picker item scale"
    )

    // Scaling inside graphicsLayer changes only the drawing, not the measured size, so
    // neighbouring items do not move as the scale animates.
    Box(modifier = Modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }) {
        showContent(index)
    }
}

/** Draws a thin line along the top and the bottom edge of the available space. */
@Composable
fun themedBackground(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    foregroundColor: Color = run {
        // Masks out everything but the night bits, so only UI_MODE_NIGHT_YES gives white; a "no"
        // or undefined night mode falls back to black.
        val uiMode = LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkMode = uiMode == Configuration.UI_MODE_NIGHT_YES

        val baseColor = if (isDarkMode) {
            Color.White
        } else {
            Color.Black
        }

        // The default line colour is the base colour at 20% opacity.
        baseColor.copy(alpha = 0.2f)
    }
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .background(foregroundColor, RectangleShape)
                .height(thickness)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )
        Box(
            modifier = Modifier
                .background(foregroundColor, RectangleShape)
                .height(thickness)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun scanButton(
    modifier: Modifier = Modifier,
    onScanPressed: Function0<Unit>
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IntrinsicSize.Max sizes the button to the width of its caption and icon, while its
        // height is fixed at 52dp.
        ButtonCaption(
            text = stringResource(R.string.scan_the_product),
            style = ButtonVariant.GHOST,
            size = ButtonSize.XXS,
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .height(52.dp)
                .padding(horizontal = Dimens.paddingHorizontal),
            icon = ButtonIcon(painterResource(R.drawable.baseline_document_scanner_24)),
            onClick = { onScanPressed() }
        )
    }
}

@Composable
fun searchResults(
    product: UiState,
    recentSearches: UiState,
    popularProducts: UiState,
    SearchClick: (String) -> Unit,
    Trackpage: (String) -> Unit,
    ScanProductClick: () -> Unit,
    ProductClick: (String) -> Unit,
    onFavoriteToggle: (String) -> Unit,
    onAddToFavorites: (Product) -> Unit,
    onShowSnackbar: (Product) -> Unit,
    onSearchChange: (String) -> Unit
) {

    // The whole results area scrolls vertically on a light or dark themed background; the modifier
    // chain is passed through k0.e.f before the Column uses it.
    Column(
        modifier = k0.e.f(
            Modifier.fillMaxSize()
                .background(
                    themedColor(ThemeColor(
                        Palette.backgroundLight,
                        Palette.backgroundDark
                    )),
                    RectangleShape
                )
                .verticalScroll(rememberScrollState())
        )
    ) {
        // Only the product state picks the branch, so recent searches and popular products appear
        // only while no search is loading, failed or finished.
        when (product) {
            is UiStateError -> {
                ErrorMessage(
                    subtitle = stringResource(R.string.something_went),
                    action = stringResource(R.string.try_again)
                )
            }
            is UiStateLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }
            is UiStateSuccess -> {
                // A success state must carry a SearchResult; any other data type fails this cast.
                // View-all calls onSearchChange with an empty string, which in searchScreen
                // submits "" as a query.
                SearchResultsList(
                    products = product.data as SearchResult,
                    onProductClick = { ProductClick(it) },
                    onSearch = { onFavoriteToggle(it) },
                    onViewAllProducts = {
                        onSearchChange("")
                    }
                )
            }
            is UiStateIdle -> {
                // In the idle state the scan button comes first, then recent searches (removal
                // goes to Trackpage), then popular products (long click goes to onAddToFavorites).
                scanButton(
                    onScanPressed = { ScanProductClick() }
                )
                StateContent(
                    result = recentSearches
                ) { searches ->
                    RecentSearches(
                        searches,
                        onRemoveClick = Trackpage,
                        onSearchClick = SearchClick
                    )
                }
                StateContent(
                    result = popularProducts
                ) { products ->
                    PopularProducts(
                        products,
                        onLongClick = onAddToFavorites,
                        onShown = onShowSnackbar,
                        onProductClick = ProductClick
                    )
                }
            }
        }
    }
}

@Composable
fun ScreenScope.searchScreen(
    onClickBack: () -> Unit,
    onSearchClick: (String) -> Unit,
    onScanProductClick: () -> Unit,
    onProductClick: (String) -> Unit
) {
    val context = LocalContext.current

    // All three view models come from hiltViewModel, which is imported here under the name
    // koinViewModel.
    val viewModel: SearchViewModel = koinViewModel()
    val pViewModel: AnalyticsViewModel = koinViewModel()
    val oViewModel: SearchEventsViewModel = koinViewModel()

    // Each flow starts as UiStateIdle, so the first frame always shows the idle branch with the
    // scan button.
    val productsState by viewModel.products.collectAsState(UiStateIdle)
    val recentSearchesState by viewModel.recentSearchStates.collectAsState(UiStateIdle)
    val popularProductsState by viewModel.popularProducts.collectAsState(UiStateIdle)
    val searchTerm = viewModel.searchQuery.value

    val isUserLoggedIn = remember { mutableStateOf(true) }

    // The queries recorded by onEvent in onSearchSubmit go to oViewModel, and sendEvents on that
    // same view model runs from this LifecycleEffect.
    LifecycleEffect {
        oViewModel.sendEvents()
    }

    // The text field and the results list both submit through onSearchSubmit, so typed and tapped
    // searches record the same analytics events.
    searchScaffold(scope = this) {
        searchTextField(
            searchQuery = searchTerm,
            onClickBack = onClickBack,
            onQueryChange = { viewModel.onQueryChange(it) },
            onSearch = { query ->
                onSearchSubmit(viewModel, pViewModel, oViewModel, onSearchClick, query)
            }
        )
    }

    // Long-pressing a popular product stores it here, and a non-null value is what makes the
    // bottom sheet show.
    val selectedProduct = remember { mutableStateOf<Product?>(null) }
    val sheetProduct = remember { derivedStateOf { selectedProduct.value } }

    searchResults(
        product = productsState,
        recentSearches = recentSearchesState,
        popularProducts = popularProductsState,
        SearchClick = { query ->
            onSearchSubmit(viewModel, pViewModel, oViewModel, onSearchClick, query)
        },
        Trackpage = { viewModel.removeRecentSearch(it) },
        ScanProductClick = onScanProductClick,
        ProductClick = { productId -> onProductClick(productId) },
        onFavoriteToggle = { query ->
            onSearchSubmit(viewModel, pViewModel, oViewModel, onSearchClick, query)
        },
        onAddToFavorites = { item -> selectedProduct.value = item },
        onShowSnackbar = { pViewModel.trackEvent(AnalyticsEvent.SearchProduct) },
        onSearchChange = { query ->
            onSearchSubmit(viewModel, pViewModel, oViewModel, onSearchClick, query)
        }
    )

    val isSheetExpanded = remember { mutableStateOf(false) }

    // Worked case: a long press on product P sets selectedProduct to P, so the second argument
    // becomes true and the content lambda sets isSheetExpanded to true; the fourth argument resets
    // the selection to null, which hides the sheet again.
    ProductBottomSheet(
        this,
        selectedProduct.value != null,
        isSheetExpanded.value,
        { selectedProduct.value = null }
    ) {
        isSheetExpanded.value = sheetProduct.value != null
    }
}

/**
 * Runs in a fixed order: start the search, track SearchProduct, record the query event, then call
 * the caller's callback with the same query.
 */
fun onSearchSubmit(
    viewModel: SearchViewModel,
    eViewModel: AnalyticsViewModel,
    pViewModel: SearchEventsViewModel,
    QUERY_KEY: (String) -> Unit,
    query: String
) {
    // The search runs in viewModelScope, so it is tied to the view model's lifetime rather than
    // this composable's. The function returns without waiting for it, so the callback below can
    // run before results arrive.
    viewModel.viewModelScope.launch {
        viewModel.search(query)
    }

    eViewModel.trackEvent(AnalyticsEvent.SearchProduct)
    pViewModel.onEvent(SearchQueryEvent(query))
    QUERY_KEY(query)
}

@Composable
fun searchTextField(
    searchQuery: String,
    onClickBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    // height comes before fillMaxSize in the chain, so the box is 72dp tall and as wide as its
    // parent allows.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.height(72.dp).fillMaxSize()
    ) {
        val SEARCH_INPUT_KEY = stringResource(R.string.search_products_promotions)
        val background = themedColor(ThemeColor(Palette.fieldLight, Palette.fieldDark))
        // onImeAction submits the whole current text, and onValueChange only updates the query in
        // the view model without searching.
        SearchField(
            placeHolder = SEARCH_INPUT_KEY,
            value = searchQuery,
            leadingIcon = true,
            colors = background,
            onImeAction = { onSearch(it) },
            onValueChange = { onQueryChange(it) },
            openArrow = { app.ui.components.BackButton(onClick = onClickBack) }
        )
    }
}


fun qf.y.formatWith(
    vararg alternativeFormats: Function1<*, Unit>,
    primaryFormat: Function1<*, Unit>
) {
    // Only a qf.b receiver is handled: it gets the alternatives spread out, followed by the
    // primary format. Any other qf.y throws IllegalStateException.
    when (this) {
        is qf.b -> f(*alternativeFormats, primaryFormat)
        else -> throw IllegalStateException("impossible")
    }
}

fun qf.y.appendChar(char: Char) {
    // The character is passed on as a one-character string.
    e(char.toString())
}

fun qf.y.formatIfZero(
    ifZero: String,
    format: Function1<*, Unit>
) {
    // As in formatWith, only a qf.b receiver forwards the ifZero text and format; any other
    // receiver throws.
    when (this) {
        is qf.b -> b(ifZero, format)
        else -> throw IllegalStateException("impossible")
    }
}
