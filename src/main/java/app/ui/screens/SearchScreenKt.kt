/*
 * Builds the search results screen in Compose form. It obtains three view models from the current
 * view-model store owner and collects the search view model's flows into state. From the raw
 * filters and the chosen sort it derives a mapped filter list and an applied-filter list, then
 * passes these to the top bar, scaffold, results grid and product bottom sheet. One remembered
 * selected-product value controls whether the sheet shows. searchResultsContent draws the
 * two-column grid and, only when there are no products, lays a loading, error or empty box over
 * it. expandedCapacity is a standalone capacity-growth rule that the screen code does not use.
 */
package app.ui.screens

import K0.*

import Y7.L7_2
import Y7.T5
import Y7.W_2
import Y7.c5_2
import Z7.L3_2
import app.filters.AppliedFilter
import app.filters.SortType
import app.model.Filter
import app.model.OptionsFilter
import app.model.RangeFilter
import app.model.ScrollSnapshot
import app.model.SortOption
import app.search.products.ProductActionsViewModel
import app.search.products.SearchTrackingViewModel
import app.search.results.SearchResultsViewModel
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import app.ui.callbacks.BackClickHandler
import app.ui.callbacks.ProductClickHandler
import app.ui.components.FilterMapper
import app.ui.components.LoadStateHandler
import app.ui.components.LoadStates
import app.ui.components.ProductBottomSheet
import app.ui.components.SearchScaffold
import app.ui.components.StateContainer
import app.ui.components.ThemeColors
import app.ui.compose.ComposeOutlines
import app.ui.empty.EmptyActionContent
import app.ui.grid.ResultsGridContent
import app.ui.handlers.StateRetryAction
import app.ui.header.ResultsHeaderContent
import app.ui.lambdas.ScreenLambda
import app.ui.layout.NodeOutlines
import app.ui.product.ProductLambda
import app.ui.productlist.AppliedFiltersEffect
import app.ui.productlist.BackOverrideAction
import app.ui.productlist.LifecycleRefreshEffect
import app.ui.productlist.ResultsStateEffect
import app.ui.productlist.SearchComposableSingletons
import app.ui.productlist.SearchTopBar
import app.ui.productlist.ViewModelAction
import app.ui.scope.ScreenScope
import app.ui.scroll.GridStateLambda
import app.ui.search.FilterTrackingLambda
import app.ui.search.FiltersClickHandler
import app.ui.search.ProductActionLambda
import app.ui.search.ProductClickLambda
import app.ui.search.ProductSheetLambda
import app.ui.search.ResultsContentRestart
import app.ui.search.SearchTitleLambda
import app.ui.search.SheetActionLambda
import app.ui.selection.SelectionLambda
import app.ui.sheet.DismissAction
import app.ui.sheet.SearchScreenRestart
import app.ui.state.ErrorState
import app.ui.state.InitialState
import app.ui.state.LoadState
import app.ui.state.LoadingState

import android.content.Context

import platform.FillElement
import platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import W0.f

/**
 * The view models must be obtained before their flows are collected. The `results` argument seeds
 * initialResultsState only while that remembered slot is still empty, so a later, different
 * `results` value is not picked up by it.
 */
public fun ScreenScope.searchScreen(
    searchType: String,
    termsOrCatId: String,
    extra: String?,
    results: List<*>?,
    onClickBack: BackClickHandler,
    onClickOnFilters: FiltersClickHandler,
    onProductClick: ProductClickHandler,
    composer: K0.o,
    changed: Int
) {
    composer.W(1675595309)
    val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context

    composer.V(1890788296)
    // If no view-model store owner is in scope, this throws IllegalStateException, so the screen
    // must be hosted where one is provided. The same lookup sequence repeats below for
    // ProductActionsViewModel and SearchTrackingViewModel.
    val searchOwner = Y2.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val searchScope = c5_2.b(searchOwner, composer)
    composer.V(1729797275)
    // An owner implementing HasDefaultViewModelProviderFactory supplies its
    // defaultViewModelCreationExtras. Any other owner falls back to X2.a_2.b.
    val searchExtras: androidx.lifecycle.viewmodel.CreationExtras = if (searchOwner is HasDefaultViewModelProviderFactory)
        searchOwner.defaultViewModelCreationExtras else X2.a_2.b
    val searchModel = T5.h(SearchResultsViewModel::class.java, searchOwner, searchScope, searchExtras, composer)
    composer.q(false)
    composer.q(false)
    val searchViewModel = searchModel as SearchResultsViewModel

    composer.V(1890788296)
    val productsOwner = Y2.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val productsScope = c5_2.b(productsOwner, composer)
    composer.V(1729797275)
    val productsExtras: androidx.lifecycle.viewmodel.CreationExtras = if (productsOwner is HasDefaultViewModelProviderFactory)
        productsOwner.defaultViewModelCreationExtras else X2.a_2.b
    val productsModel = T5.h(ProductActionsViewModel::class.java, productsOwner, productsScope, productsExtras, composer)
    composer.q(false)
    composer.q(false)
    val productActionsViewModel = productsModel as ProductActionsViewModel

    composer.V(1890788296)
    val trackingOwner = Y2.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val trackingScope = c5_2.b(trackingOwner, composer)
    composer.V(1729797275)
    val trackingExtras: androidx.lifecycle.viewmodel.CreationExtras = if (trackingOwner is HasDefaultViewModelProviderFactory)
        trackingOwner.defaultViewModelCreationExtras else X2.a_2.b
    val trackingModel = T5.h(SearchTrackingViewModel::class.java, trackingOwner, trackingScope, trackingExtras, composer)
    composer.q(false)
    composer.q(false)
    val trackingViewModel = trackingModel as SearchTrackingViewModel

    // resultsState and products are collected without an explicit initial value. The header starts
    // at InitialState, while filtersState and searchSuggestions start as null, so readers of those
    // two must allow null before the first emission.
    val resultsState = F8.a_2.c(searchViewModel.resultsFlow, composer)
    val headerState = F8.a_2.a(searchViewModel.headerFlow, InitialState, composer, 72)
    val filtersState = F8.a_2.a(searchViewModel.filtersLoadFlow, null, composer, 56)
    val searchSuggestions = F8.a_2.a(searchViewModel.suggestionsFlow, null, composer, 56)
    val products = F8.a_2.c(searchViewModel.productItems, composer)

    composer.U(1848203591)
    var initialResults = composer.I()
    val empty = K0.k_2.a
    // The slot read back is compared by identity with the shared sentinel `empty`. A new value is
    // built and stored only on that match; otherwise the stored one is reused. Every remembered
    // value in this file follows this pattern.
    if (initialResults === empty) {
        initialResults = K0.b_2.t(results)
        composer.f0(initialResults)
    }
    val initialResultsState = initialResults as K0.Z_2<*>
    var title = ComposeOutlines.nextRememberedValue(1848206223, composer, false)
    if (title === empty) {
        // The title lambda is created only once, but it holds filtersState itself rather than its
        // current value. Whenever it is evaluated, it therefore sees later filter loads without
        // being rebuilt.
        title = K0.b_2.r(SearchTitleLambda(searchType, extra, termsOrCatId, context, filtersState))
        composer.f0(title)
    }
    val titleState = title as K0.b1_2<*>
    composer.q(false)

    val lifecycleOwner = composer.l(W2.e_2.a) as LifecycleOwner
    // LifecycleRefreshEffect is given both lifecycleOwner and searchViewModel, with lifecycleOwner
    // also passed as the effect's key argument.
    K0.b_2.f(composer, lifecycleOwner, LifecycleRefreshEffect(lifecycleOwner, searchViewModel, null))
    val availableFilters = F8.a_2.c(searchViewModel.filtersFlow, composer)
    val sortFlow = searchViewModel.sortFlow
    val selectedSort = F8.a_2.c(sortFlow, composer)
    val availableFiltersValue = availableFilters.value as List<*>
    composer.U(1848230808)
    val availableFiltersChanged = composer.h(availableFiltersValue)
    var mappedFilters = composer.I()
    // FilterMapper.mapFilters runs again only when the check on availableFiltersValue reports a
    // change, or on the first pass. Otherwise the previously mapped list is reused.
    if (availableFiltersChanged || mappedFilters === empty) {
        mappedFilters = FilterMapper.mapFilters(context, availableFilters.value as List<*>)
        composer.f0(mappedFilters)
    }
    val filters = mappedFilters as List<Filter>
    composer.q(false)

    val sortValue = selectedSort.value as SortOption
    composer.U(1848234218)
    val filtersChanged = composer.h(filters)
    // `or` evaluates both operands, so the sortValue check runs even when filtersChanged is
    // already true. This keeps both checks in the same order on every pass.
    val filtersOrSortChanged = composer.h(sortValue) or filtersChanged
    var applied = composer.I()
    if (filtersOrSortChanged || applied === empty) {
        // The chosen sort goes first, followed by the selected options and the changed ranges.
        val userSelectedSort = selectedSort.value as SortOption
        // A sort whose id is "DEFAULT" adds nothing. Any other id yields an AppliedFilter with key
        // "SORT", an empty title and option id, and the SortType name looked up from sortFlow's
        // current id.
        val sortFilter: AppliedFilter? = if (userSelectedSort.id == "DEFAULT") {
            null
        } else {
            val sortName = SortType.fromId((sortFlow.value as SortOption).id).name
            AppliedFilter("SORT", "", "", sortName)
        }
        // Each filter contributes zero or more entries. An OptionsFilter adds one entry per
        // selected option, so a filter with no selected options adds nothing.
        val selectedFilters = filters.flatMap { filterItem ->
            if (filterItem is OptionsFilter) {
                filterItem.options.filter { it.isSelected }.map { option ->
                    val optionId = option.id
                    val key = filterItem.key
                    // A filter with a null title uses its key as the display title.
                    val title = filterItem.title ?: key
                    AppliedFilter(key, title, optionId, option.value)
                }
            } else if (filterItem is RangeFilter) {
                // A range counts only when it differs from its default. For example, a selected
                // range of min 10 and max 50 becomes the value "10;50" with an empty option id.
                if (filterItem.selectedRange != filterItem.defaultRange) {
                    val key = filterItem.key
                    val title = filterItem.title ?: key
                    val range = filterItem.selectedRange
                    listOf(AppliedFilter(key, title, "", "${range.min};${range.max}"))
                } else {
                    emptyList()
                }
            } else {
                // Filters that are neither OptionsFilter nor RangeFilter never appear in the
                // applied list.
                emptyList()
            }
        }
        applied = (if (sortFilter != null) listOf(sortFilter) else emptyList()) + selectedFilters
        composer.f0(applied)
    }
    // Because appliedFilters is rebuilt only when filters or sort change, the same list instance
    // is kept between those changes. Effects keyed on it therefore follow real changes, not every
    // recomposition.
    val appliedFilters = applied as List<AppliedFilter>
    composer.q(false)

    val gridState = n0.E.a(composer)
    val topBarColors = ColorPair(AppColors.topBarLight, AppColors.topBarDark)
    val backAction = ScreenLambda(8, searchViewModel, onClickBack)
    composer.U(1848246354)
    val backActionChanged = composer.h(backAction)
    var onBack = composer.I()
    // onBack wraps backAction in a BackOverrideAction and is rebuilt whenever the check on
    // backAction reports a change.
    if (backActionChanged || onBack === empty) {
        onBack = BackOverrideAction(0, backAction)
        composer.f0(onBack)
    }
    val onBackPressed = onBack as Function0<*>
    composer.q(false)
    L7_2.a(false, onBackPressed, composer, 0, 1)

    val topBar = S0.i_2.e(
        598961162,
        SearchTopBar(
            topBarColors,
            backAction,
            titleState,
            headerState,
            selectedSort,
            trackingViewModel,
            searchType,
            termsOrCatId,
            onClickOnFilters,
            filtersState,
            searchSuggestions,
            searchViewModel
        ),
        composer
    )
    // The low bits 0xe of `changed` are kept and 0xc00 is added. For example, changed = 7 gives 6
    // or 0xc00 = 0xc06. The same value is passed to both the scaffold and the bottom sheet.
    val scopeChanged = changed and 0xe or 0xc00
    SearchScaffold.scaffold(this, topBarColors, false, topBar, composer, scopeChanged, 2)
    // The load state handled here is the filters load, not the results load. Its retry action
    // receives the search type, terms or category id, trackingViewModel, suggestions and
    // initialResultsState.
    LoadStateHandler.handle(
        filtersState.value as LoadState,
        null,
        null,
        null,
        null,
        StateRetryAction(
            searchType,
            filtersState,
            trackingViewModel,
            termsOrCatId,
            searchSuggestions,
            initialResultsState
        ),
        composer,
        8,
        30
    )
    // appliedFilters is passed as the key together with trackingViewModel and the mapped filters.
    K0.b_2.f(composer, appliedFilters, AppliedFiltersEffect(appliedFilters, trackingViewModel, filters, null))
    K0.b_2.f(
        composer,
        LoadStates.effectKey(resultsState.value as LoadState),
        ResultsStateEffect(context, resultsState, null)
    )

    composer.U(1848313595)
    var selection = composer.I()
    // The selected product starts as null. Null means no product is selected, which keeps the
    // bottom sheet hidden (see isSheetVisible below).
    if (selection === empty) {
        selection = K0.b_2.t(null)
        composer.f0(selection)
    }
    val selectedProduct = selection as K0.Z_2<*>
    var sheet = ComposeOutlines.nextRememberedValue(1848318018, composer, false)
    if (sheet === empty) {
        // The sheet lambda is built once and captures selectedProduct, both view models, this
        // scope and context. It reads the selection when evaluated rather than at creation.
        sheet = K0.b_2.r(ProductSheetLambda(productActionsViewModel, trackingViewModel, this, context, selectedProduct, 1))
        composer.f0(sheet)
    }
    val sheetState = sheet as K0.b1_2<*>
    composer.q(false)

    val resultsValue = resultsState.value as LoadState
    val productList = products.value as List<*>
    val onRefresh = ViewModelAction(searchViewModel, 0)
    val onProductAction = ProductLambda(6, searchViewModel)
    val onResetFilters = ViewModelAction(searchViewModel, 1)
    val onProductClicked = ProductClickLambda(productActionsViewModel, trackingViewModel, searchType, onProductClick)
    val onProductSecondaryAction = ProductActionLambda(productActionsViewModel, 2)
    composer.U(1848381079)
    var select = composer.I()
    if (select === empty) {
        // onProductSelected is created once around sheetState and kept for the life of this
        // composition.
        select = SelectionLambda(sheetState, 1)
        composer.f0(select)
    }
    val onProductSelected = select as Function1<*, *>
    composer.q(false)
    searchResultsContent(
        resultsValue,
        productList,
        appliedFilters,
        onRefresh,
        onProductAction,
        onResetFilters,
        onProductClicked,
        onProductSecondaryAction,
        onProductSelected,
        FilterTrackingLambda(trackingViewModel, searchType, termsOrCatId, filtersState, searchSuggestions),
        gridState,
        composer,
        100663880,
        0
    )

    composer.U(1848391618)
    var expanded = composer.I()
    if (expanded === empty) {
        // The sheet starts collapsed. Its expanded flag is held separately from the selection, so
        // hiding and collapsing are independent states.
        expanded = K0.b_2.t(false)
        composer.f0(expanded)
    }
    val sheetExpanded = expanded as K0.Z_2<*>
    composer.q(false)
    // The sheet shows exactly when a product is selected. DismissAction and SheetActionLambda both
    // hold selectedProduct, and SheetActionLambda also holds sheetExpanded.
    val isSheetVisible = selectedProduct.value != null
    val isSheetExpanded = sheetExpanded.value as Boolean
    composer.U(1848396538)
    var dismiss = composer.I()
    if (dismiss === empty) {
        dismiss = DismissAction(6, selectedProduct)
        composer.f0(dismiss)
    }
    val onDismiss = dismiss as Function0<*>
    composer.q(false)
    ProductBottomSheet.sheet(
        this,
        isSheetVisible,
        isSheetExpanded,
        onDismiss,
        SheetActionLambda(5, sheetExpanded, selectedProduct, searchViewModel, sheetState),
        composer,
        scopeChanged
    )
    // When a restart scope exists, it receives a SearchScreenRestart holding every parameter of
    // this call, so the screen can be run again with the same arguments.
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = SearchScreenRestart(
            this, searchType, termsOrCatId, extra, results, onClickBack, onClickOnFilters, onProductClick, changed
        )
    }
}

/**
 * The header is drawn through StateContainer for the given state, then the two-column grid with
 * ResultsGridContent. At most one overlay box follows, chosen by the state and whether products is
 * empty.
 */
public fun searchResultsContent(
    state: LoadState,
    products: List<*>,
    appliedFilters: List<*>,
    onRefresh: Function0<*>,
    onProductAction: Function2<*, *, *>,
    onResetFilters: Function0<*>,
    onProductClick: Function1<*, *>,
    onProductSecondaryAction: Function1<*, *>,
    onProductSelected: Function1<*, *>,
    onFilterAction: Function1<*, *>,
    gridState: n0.D_2,
    composer: K0.o,
    changed: Int,
    changed1: Int
) {
    composer.W(1804493002)
    composer.U(2080294910)
    var firstItem = composer.I()
    val empty = K0.k_2.a
    if (firstItem === empty) {
        // The first-item value is derived from gridState and is created only once per composition.
        firstItem = K0.b_2.r(GridStateLambda(10, gridState))
        composer.f0(firstItem)
    }
    val firstItemState = firstItem as K0.b1_2<*>
    var snapshot = ComposeOutlines.nextRememberedValue(2080303160, composer, false)
    if (snapshot === empty) {
        // The scroll snapshot is a plain mutable object starting at index 0 and offset 0. It is
        // created once and shared by the scrolling lambda and ResultsHeaderContent, so both see
        // the same index and offset.
        val newSnapshot = ScrollSnapshot()
        snapshot = newSnapshot
        newSnapshot.index = 0
        newSnapshot.offset = 0
        composer.f0(snapshot)
    }
    val scrollSnapshot = snapshot as ScrollSnapshot
    var scrolling = ComposeOutlines.nextRememberedValue(2080306373, composer, false)
    if (scrolling === empty) {
        scrolling = K0.b_2.r(ScreenLambda(7, gridState, scrollSnapshot))
        composer.f0(scrolling)
    }
    val scrollState = scrolling as K0.b1_2<*>
    composer.q(false)
    // Each list that arrives with products in it is tracked as displayed (onFilterAction: the list-display tracking).
    val onListShown: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { if (products.isNotEmpty()) (onFilterAction as (Any?) -> Any?)(products) }
    // products is the key, so the display callback runs again only when a different product list
    // arrives. An empty list still restarts it, but the isNotEmpty check then skips the call.
    K0.b_2.f(composer, products, onListShown)
    StateContainer.container(
        state,
        S0.i_2.e(
            -1936172947,
            ResultsHeaderContent(onRefresh, firstItemState, scrollState, scrollSnapshot, onFilterAction, 4),
            composer
        ),
        composer,
        56
    )
    val background = androidx.compose.foundation.a_2.b(
        W0.n.b,
        ThemeColors.resolve(ColorPair(AppColors.gridBackgroundLight, AppColors.gridBackgroundDark)),
        d1.H_2.a
    )
    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
    val gridModifier = background.f(fillMaxSize)
    // Exactly two columns regardless of width. Dimens.gridSpacing is used for both the spacing
    // argument and horizontalArrangement.
    val columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(2)
    val spacing = Dimens.gridSpacing
    val horizontalArrangement = k0.n.g(spacing)
    L3_2.a(
        columns,
        gridModifier,
        gridState,
        null,
        false,
        k0.n.g(spacing),
        horizontalArrangement,
        null,
        false,
        null,
        ResultsGridContent(
            appliedFilters,
            products,
            state,
            onResetFilters,
            onProductAction,
            onProductSecondaryAction,
            onProductClick,
            onProductSelected
        ),
        composer,
        changed1 shl 6 and 0x380,
        0,
        920
    )
    val center = W0.d_2.e
    // Order matters here. Loading with no products shows only the indicator, even if other
    // conditions hold. An ErrorResult with no products shows the error message. Any other empty
    // list shows the empty message. Whenever products is non-empty, no overlay is drawn, whatever
    // the state.
    if (state === LoadingState && products.isEmpty()) {
        composer.U(71230874)
        // Each overlay box follows the same layout sequence and differs only in modifier and
        // child. The loading box fills the size; the error and empty boxes also add
        // Dimens.horizontalPadding.
        val measurePolicy = k0.s_2.d(center, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val boxModifier = W0.a_2.d(composer, fillMaxSize)
        val factory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            NodeOutlines.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, boxModifier, u1.k_2.d)
        LoadingIndicator.indicator(null, null, composer, 0, 3)
        composer.q(true)
        composer.q(false)
    } else if (state is result.ErrorResult && products.isEmpty()) {
        composer.U(71498249)
        val padded = androidx.compose.foundation.layout.a_2.o(fillMaxSize, Dimens.horizontalPadding, 0.0f, 2)
        val measurePolicy = k0.s_2.d(center, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val boxModifier = W0.a_2.d(composer, padded)
        val factory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            NodeOutlines.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, boxModifier, u1.k_2.d)
        EmptyState.message(
            null,
            W_2.e(2131886517, composer),
            W_2.e(2131886518, composer),
            null,
            SearchComposableSingletons.errorAction,
            composer,
            24576,
            9
        )
        composer.q(true)
        composer.q(false)
    } else if (products.isEmpty()) {
        composer.U(71983027)
        val padded = androidx.compose.foundation.layout.a_2.o(fillMaxSize, Dimens.horizontalPadding, 0.0f, 2)
        val measurePolicy = k0.s_2.d(center, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val boxModifier = W0.a_2.d(composer, padded)
        val factory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            NodeOutlines.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, boxModifier, u1.k_2.d)
        EmptyState.message(
            null,
            W_2.e(2131886691, composer),
            W_2.e(2131886694, composer),
            null,
            S0.i_2.e(640051360, EmptyActionContent(7, onResetFilters), composer),
            composer,
            24576,
            9
        )
        composer.q(true)
        composer.q(false)
    } else {
        composer.U(72912314)
        composer.q(false)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        // The restart holds every argument, including both changed values, so the content can be
        // run again unchanged.
        restartScope.d = ResultsContentRestart(
            state,
            products,
            appliedFilters,
            onRefresh,
            onProductAction,
            onResetFilters,
            onProductClick,
            onProductSecondaryAction,
            onProductSelected,
            onFilterAction,
            gridState,
            changed,
            changed1,
            1
        )
    }
}

/**
 * A negative minCapacity is rejected with an AssertionError before any growth is computed.
 */
public fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
    if (minCapacity < 0) {
        throw AssertionError("cannot store more than MAX_VALUE elements")
    }
    // Grow by half plus one, or to the next power of two when that is still too small.
    var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
    // Example: old 10 and min 12 give 10 + 5 + 1 = 16, which is kept. Old 4 and min 20 give 7,
    // which is too small, so the result becomes highestOneBit(19) = 16 shifted left to 32.
    if (newCapacity < minCapacity) {
        newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
    }
    // Int overflow wraps to a negative number, which becomes Int.MAX_VALUE. For example, old
    // 2,000,000,000 wraps in the first formula. Min 1,500,000,000 gives 2^30 shifted left to
    // Int.MIN_VALUE.
    return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
}
