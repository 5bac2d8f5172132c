/*
 * Renders a search filter screen through explicit composer calls. FilterEntryPoint resolves a
 * FilterViewModel, reduces its category and facets state to a category name, a count and
 * callbacks, and hands them to FilterContent. FilterContent keeps the search term and a refining
 * flag in composer slots, derives summaries and back handling from them, and shows facet sections
 * and a filter panel when ResultExtensions.isFailure is false. FilterItemContent picks one widget
 * per facet by class and type string, and SearchFilterBar stacks an optional category card over
 * the filter card. The four screen functions each end by storing a lambda that captures their
 * arguments and changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens

import K0.*

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import activity.main.coroutines.MainScaffoldController
import app.screens.ActionRunner as ActionLambda
import app.compose.ComposerOutlines
import app.compose.RestartLambda
import app.filters.FilterStateLambda as ActiveFiltersLambda
import app.filters.FilterContentRestart
import app.filters.BackHandlerLambda as FilterDerivedStateLambda
import app.filters.FilterItemRestart
import app.filters.AnimatedSectionContent as FilterSectionsContent
import app.filters.FilterUpdateLambda
import app.filters.FilterValuesLambda
import app.filters.SectionRenderer
import app.filters.SelectedFacetsEffect
import app.filters.SliderChangeLambda
import app.keys.KeyLambda
import app.mappers.SelectorLambda
import app.model2.LabelledValue as Facet
import app.model2.FacetRangeEntity
import app.model2.FacetValueEntity
import app.model2.TaxonomyNode as SearchFacets
import app.filters.multiSelect
import app.filters.values
import W0.f
import result.IdleState
import result.Result
import app.searchfilter.FilterViewModel
import app.shop.ApplyFiltersAction
import app.shop.ComposeScreenLambda
import app.shop.SearchAction
import app.shop.SwitchingAction as ShopLambda
import app.shop.ShopRestartLambda
import app.summary.SummaryLambda
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import ui.sort.SortMenus
import app.ui2.BackHandlers
import app.ui2.CardSection
import app.ui2.ChipFilters
import app.ui2.ListFilters
import app.ui2.RangeFilters
import app.ui2.ResourceStrings
import app.ui2.ResultContainers
import app.ui2.ResultExtensions
import components.ScrollModifiers
import app.ui2.SectionLists
import components.ThemeColors
import app.ui2.TopBars
import app.ui2.ViewModelFactories
import app.ui2.ViewModels

object SearchFilterContent {
    /**
     * Builds one scrolling column. A category card comes first, but only for "CATEGORY" or "URL"
     * searches with a known category name. Next is an element drawn in the light or dark
     * background colour. Last is a card whose content SectionRenderer draws from the filters, the
     * enabled flag and both filter callbacks.
     */
    fun SearchFilterBar(
        searchType: String,
        filters: List<FacetValueEntity>,
        onClickOnFilter: (FacetValueEntity) -> Unit,
        enabled: Boolean,
        onSelectedValuesChanged: FilterUpdateLambda,
        categoryName: String?,
        onClickChangeCategory: SearchAction,
        composer: K0.o,
        changed: Int
    ) {
        composer.W(-1146646740)
        val modifier = W0.n.b
        val columnModifier = androidx.compose.foundation.layout.c_2.c(
            ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(0, 1, composer)), 1.0f
        )
        k0.n.a
        val measurePolicy = k0.y_2.a(k0.n.g(Dimens.itemSpacing), W0.d_2.m, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materializedModifier = W0.a_2.d(composer, columnModifier)
        val constructor = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, materializedModifier, u1.k_2.d)
        composer.U(776927840)
        // Category section only for category and URL searches
        if ((searchType == "CATEGORY" || searchType == "URL") && categoryName != null) {
            // A null categoryName skips the card even for those types; for example searchType
            // "URL" with categoryName null leaves only the background element and the filter card.
            CardSection.render(
                ResourceStrings.get(2131886425, composer), null,
                S0.i_2.e(-679454711, CategoryCardContent(categoryName, onClickChangeCategory), composer),
                composer, 384
            )
        }
        composer.q(false)
        k0.e_2.b(
            composer,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 12f), 1.0f),
                ThemeColors.resolve(CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)),
                d1.H_2.a
            )
        )
        // This card is not conditional: it is rendered for every searchType and whatever filters
        // list arrives, empty included.
        CardSection.render(
            ResourceStrings.get(2131886432, composer), null,
            S0.i_2.e(-1095830490, SectionRenderer(filters, enabled, onSelectedValuesChanged, onClickOnFilter), composer),
            composer, 384
        )
        composer.q(true)
        val scope = composer.s()
        // The restart object keeps all seven inputs together with the caller's changed value.
        if (scope != null) {
            scope.d = RestartLambda(
                searchType, filters, onClickOnFilter, enabled, onSelectedValuesChanged, categoryName,
                onClickChangeCategory, changed, 1
            )
        }
    }

    /**
     * Obtains FilterViewModel from the current ViewModelStoreOwner and turns its category and
     * facets flows into a category name, a count and four callbacks. It passes these, with its own
     * arguments, to FilterContent.
     */
    fun FilterEntryPoint(
        scaffold: MainScaffoldController,
        searchType: String,
        searchTermsOrCatId: String,
        onClickChangeCategory: SearchAction,
        onApplyFilters: ApplyFiltersAction,
        composer: K0.o,
        changed: Int
    ) {
        composer.W(-1711161895)
        var dirty: Int
        // Each argument owns a 3-bit slot of changed (0xe, 0x70, 0x380, 0x1c00, 0xe000). A slot
        // the caller left at zero is filled by testing the argument with composer.h or composer.j:
        // 4 or 2 for scaffold, 32 or 16 for searchType, and so on. A nonzero slot is copied
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.h(scaffold)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.h(searchType)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.h(searchTermsOrCatId)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.j(onClickChangeCategory)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer.j(onApplyFilters)) 16384 else 8192)
        }
        // 9362 = 2+16+128+1024+8192 is what dirty 0x2492, every slot holding 2, leaves after the
        // mask. A scaffold slot of 4 instead clears bit 1, so the body runs. The skip also needs
        // composer.y() to be true.
        if ((0xb6db and dirty) == 9362 && composer.y()) {
            composer.O()
        } else {
            composer.V(1890788296)
            // Without an owner there is nowhere to keep the view model, so composition stops with
            // IllegalStateException instead of building one.
            val owner = Y2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composer)
            composer.V(1729797275)
            val extras = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else X2.a_2.b
            val model = ViewModels.get(FilterViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            val viewModel = model as FilterViewModel
            val categoryFlow = viewModel.categoryState
            var categoryName: String? = null
            val categoryState = F8.a_2.a(categoryFlow, null, composer, 56)
            val facetsState = F8.a_2.c(viewModel.facetsState, composer)
            val facets = facetsState.value as Result<*>
            // A facets value that maps to null gives numSort -1; a mapped Long such as 42L is
            // narrowed to 42.
            val sortCount = ResultExtensions.mapSuccess(facetsState.value as Result<*>, SelectorLambda(14)) as Long?
            val numSort = if (sortCount != null) sortCount.toInt() else -1
            // categoryName stays null while the category state has no value yet or successOrNull
            // yields no SearchFacets.
            val categoryResult = categoryState.value as Result<*>?
            if (categoryResult != null) {
                val searchFacets = ResultExtensions.successOrNull(categoryResult) as SearchFacets?
                if (searchFacets != null) {
                    categoryName = searchFacets.categoryName
                }
            }
            // The four callbacks are rebuilt on every pass. onApply pairs the outer onApplyFilters
            // with the view model and categoryState. onBack pairs the view model with
            // onApplyFilters and searchTermsOrCatId.
            val onSelectedValuesChanged = FilterUpdateLambda(viewModel, 0)
            val onResetFilters = ShopLambda(9, viewModel)
            val onApply = ActionLambda(onApplyFilters, viewModel, categoryState, 3)
            val onBack = ActionLambda(viewModel, onApplyFilters, searchTermsOrCatId, 4)
            // Shifting dirty left by 6 re-aligns slots with FilterContent's parameter order.
            // searchType's bits 0x70 become 0x1c00 and onClickChangeCategory's 0x1c00 become
            // 0x70000. Scaffold keeps 0xe, 0x40 marks the result slot, and the other slots are
            // left at zero.
            val shifted = dirty shl 6
            FilterContent(
                scaffold, facets, numSort, searchType, categoryName, onClickChangeCategory,
                onSelectedValuesChanged, onResetFilters, onApply, onBack, composer,
                (dirty and 0xe) or 0x40 or (shifted and 0x1c00) or (shifted and 0x70000)
            )
        }
        val scope = composer.s()
        if (scope != null) {
            // The stored object captures the caller's original changed value rather than dirty.
            scope.d = ShopRestartLambda(
                scaffold, searchType, searchTermsOrCatId, onClickChangeCategory, onApplyFilters, changed, 7
            )
        }
    }

    /**
     * Keeps the screen's local state in composer slots: a search term starting at "", a refining
     * flag starting at true, and selected facets starting empty. It wires back handling and the
     * top bar, then lays out a themed column whose filter sections and panel appear only for a
     * non-failure result.
     */
    fun FilterContent(
        scaffold: MainScaffoldController,
        result: Result<*>,
        numSort: Int,
        searchType: String,
        categoryName: String?,
        onClickChangeCategory: SearchAction,
        onSelectedValuesChanged: FilterUpdateLambda,
        onResetFilters: ShopLambda,
        onApplyFilters: ActionLambda,
        onBack: ActionLambda,
        composer: K0.o,
        changed: Int
    ) {
        composer.W(867531796)
        composer.U(-105126621)
        // New holders are made only when the slot read returns the sentinel K0.k_2.a, then handed
        // to composer.f0; any other returned object is used as is, and every holder below follows
        // this pattern.
        var searchTermHolder = composer.I()
        val empty = K0.k_2.a
        if (searchTermHolder === empty) {
            searchTermHolder = K0.b_2.t("")
            composer.f0(searchTermHolder)
        }
        @Suppress("UNCHECKED_CAST")
        val searchTerm = searchTermHolder as K0.Z_2<String>
        // The refining flag starts true, so the filter panel below is eligible from the first
        // pass.
        var refiningHolder = ComposerOutlines.nextGroup(-105124751, composer, false)
        if (refiningHolder === empty) {
            refiningHolder = K0.b_2.t(true)
            composer.f0(refiningHolder)
        }
        @Suppress("UNCHECKED_CAST")
        val isRefining = refiningHolder as K0.Z_2<Boolean>
        var backStateHolder = ComposerOutlines.nextGroup(-105122077, composer, false)
        if (backStateHolder === empty) {
            // backState is derived from onBack, searchTerm and isRefining, and is shared by the
            // back callback and the top bar content.
            backStateHolder = K0.b_2.r(FilterDerivedStateLambda(onBack, searchTerm, isRefining, 1))
            composer.f0(backStateHolder)
        }
        val backState = backStateHolder as K0.b1_2<*>
        composer.q(false)
        val context = composer.l(LocalContext) as Context
        composer.U(-105110596)
        // The active-filter summary is rebuilt, pairing result with searchTerm, whenever
        // composer.h(result) is true or no holder exists yet.
        val resultChanged = composer.h(result)
        var summaryHolder = composer.I()
        if (resultChanged || summaryHolder === empty) {
            summaryHolder = K0.b_2.r(ActiveFiltersLambda(result, searchTerm, 0))
            composer.f0(summaryHolder)
        }
        val activeFiltersSummary = summaryHolder as K0.b1_2<*>
        composer.q(false)
        val searchTermValue = searchTerm.value
        composer.U(-105103578)
        // This second summary is keyed on searchTerm's current text rather than on result: when
        // composer.h(searchTermValue) is true, a new holder wraps context and
        // activeFiltersSummary.
        val searchTermChanged = composer.h(searchTermValue)
        var filteredHolder = composer.I()
        if (searchTermChanged || filteredHolder === empty) {
            filteredHolder = K0.b_2.r(SummaryLambda(20, context, activeFiltersSummary))
            composer.f0(filteredHolder)
        }
        val filteredActiveFiltersSummary = filteredHolder as K0.b1_2<*>
        var onBackHolder = ComposerOutlines.nextGroup(-105093981, composer, false)
        if (onBackHolder === empty) {
            // The back callback is created once and reaches onBack only through backState, so it
            // is the same object on every pass.
            onBackHolder = ShopLambda(10, backState)
            composer.f0(onBackHolder)
        }
        @Suppress("UNCHECKED_CAST")
        val onBackPressed = onBackHolder as Function0<Unit>
        composer.q(false)
        BackHandlers.handleBack(false, onBackPressed, composer, 48, 1)
        val barColor = CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)
        // Only the scaffold bits (changed and 0xe) are forwarded, combined with 0xc00; the bar
        // content reads the filtered summary and backState.
        TopBars.show(
            scaffold, barColor, false,
            S0.i_2.e(1646346775, ComposeScreenLambda(barColor, filteredActiveFiltersSummary, backState, 5), composer),
            composer, (changed and 0xe) or 0xc00, 2
        )
        val modifier = W0.n.b
        val columnModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c,
            ThemeColors.resolve(CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)),
            d1.H_2.a
        )
        val top = k0.n.c
        val start = W0.d_2.m
        val columnPolicy = k0.y_2.a(top, start, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materializedModifier = W0.a_2.d(composer, columnModifier)
        val constructor = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = u1.k_2.f
        K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = u1.k_2.e
        K0.b_2.z(composer, localMap, setLocalMap)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = u1.k_2.d
        K0.b_2.z(composer, materializedModifier, setModifier)
        composer.U(-80826035)
        // A failed result skips the sections and the panel; ResultContainers.show below still
        // receives it.
        if (!ResultExtensions.isFailure(result)) {
            composer.U(-80827816)
            var selectedHolder = composer.I()
            if (selectedHolder === empty) {
                // Selected facets start as an empty list and are handed, with result, to
                // SelectedFacetsEffect.
                selectedHolder = K0.b_2.t(emptyList<Any?>())
                composer.f0(selectedHolder)
            }
            @Suppress("UNCHECKED_CAST")
            val selectedFacets = selectedHolder as K0.Z_2<List<*>>
            composer.q(false)
            K0.b_2.f(composer, result, SelectedFacetsEffect(result, selectedFacets, null))
            val selectedValue = selectedFacets.value
            composer.U(-80818505)
            val selectedChanged = composer.h(selectedValue)
            var sectionsHolder = composer.I()
            // SectionLists.build rebuilds the sections from context and the current selection
            // whenever composer.h(selectedValue) is true or no list exists yet.
            if (selectedChanged || sectionsHolder === empty) {
                sectionsHolder = SectionLists.build(context, selectedFacets.value)
                composer.f0(sectionsHolder)
            }
            val sections = sectionsHolder as List<*>
            composer.q(false)
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1, capped at Float.MAX_VALUE, with fill true lets this inner column take the
            // space the outer layout leaves.
            val weighted = fullWidth.f(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val innerPolicy = k0.y_2.a(k0.n.g(Dimens.itemSpacing), start, composer, 0)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.n()
            val innerModifier = W0.a_2.d(composer, weighted)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, innerPolicy, setMeasurePolicy)
            K0.b_2.z(composer, innerLocalMap, setLocalMap)
            if (composer.O || composer.I() != innerKeyHash) {
                N6.O0_2.x(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, innerModifier, setModifier)
            // The current term is passed as the animated target under the label "slideAnimation".
            // The once-created KeyLambda over searchTerm serves as its key function.
            val animatedTerm = searchTerm.value
            composer.U(916188485)
            var contentKeyHolder = composer.I()
            if (contentKeyHolder === empty) {
                contentKeyHolder = KeyLambda(5, searchTerm)
                composer.f0(contentKeyHolder)
            }
            @Suppress("UNCHECKED_CAST")
            val contentKey = contentKeyHolder as (Any?) -> Any?
            composer.q(false)
            val sectionsContent = S0.i_2.e(
                -1871276923,
                FilterSectionsContent(
                    result, searchType, sections, onSelectedValuesChanged, categoryName,
                    onClickChangeCategory, searchTerm
                ),
                composer
            )
            androidx.compose.animation.a_2.b(
                animatedTerm, null, contentKey, null, "slideAnimation", null, sectionsContent, composer, 1597824, 42
            )
            composer.q(true)
            // The panel needs isRefining to be true. The reset callback is offered only while the
            // search term is empty, so a term of "red" passes null. isIdleState is true only for
            // an IdleState result.
            if (isRefining.value) {
                val isIdle = searchTerm.value.length == 0
                val isIdleState = result is IdleState
                // The flags shift the caller's slots onto the panel's parameters. numSort's 0x380
                // moves right by 3 to 0x70. onApplyFilters' 0xe000000 moves right by 15 to 0x1c00,
                // the panel's fourth parameter.
                SortMenus.showFilterPanel(
                    isIdleState, numSort, (if (isIdle) onResetFilters else null) as (() -> Unit)?, onApplyFilters,
                    k0.e_2.g(modifier), composer, ((changed shr 3) and 0x70) or ((changed shr 15) and 0x1c00)
                )
            }
        }
        composer.q(false)
        composer.q(true)
        // Result handling runs for every result, failure included, with content built from
        // scaffold, context and onResetFilters.
        ResultContainers.show(
            result,
            S0.i_2.e(896024485, ComposeScreenLambda(scaffold, context, onResetFilters, 6), composer),
            composer
        )
        val scope = composer.s()
        if (scope != null) {
            // The stored FilterContentRestart captures all eleven arguments plus changed.
            scope.d = FilterContentRestart(
                scaffold, result, numSort, searchType, categoryName, onClickChangeCategory,
                onSelectedValuesChanged, onResetFilters, onApplyFilters, onBack, changed
            )
        }
    }

    /**
     * Picks the input widget by facet class and type string. Every branch passes enabled and a
     * callback that joins onSelectedValuesChanged with the facet; the callback kinds differ by
     * their index argument.
     */
    fun FilterItemContent(
        selectedFilter: Facet,
        enabled: Boolean,
        onSelectedValuesChanged: FilterUpdateLambda,
        composer: K0.o,
        changed: Int
    ) {
        composer.W(1761663008)
        if (selectedFilter is FacetRangeEntity) {
            composer.U(-406879372)
            // Only the exact string "PRICE" selects the price slider; any other range type, such
            // as "WEIGHT", gets the generic slider with two resource strings.
            if (selectedFilter.type == "PRICE") {
                composer.U(-406809653)
                RangeFilters.priceSlider(
                    selectedFilter, enabled, null, SliderChangeLambda(0, onSelectedValuesChanged, selectedFilter),
                    composer, (changed and 0x70) or 8
                )
                composer.q(false)
            } else {
                composer.U(-406409226)
                // enabled is the fifth argument here, so changed's enabled bits 0x70 are shifted
                // left by 9 into 0xe000. The other calls keep enabled second and pass (changed and
                // 0x70) directly.
                RangeFilters.rangeSlider(
                    selectedFilter,
                    ResourceStrings.get(2131886470, composer),
                    ResourceStrings.get(2131886469, composer),
                    SliderChangeLambda(1, onSelectedValuesChanged, selectedFilter),
                    enabled, null, null, null, null, composer,
                    ((changed shl 9) and 0xe000) or 8, 480
                )
                composer.q(false)
            }
            composer.q(false)
        } else {
            // Any Facet that is neither a range nor a value entity ends in the exception returned
            // by ComposerOutlines.noWhenBranch.
            if (selectedFilter !is FacetValueEntity) {
                throw ComposerOutlines.noWhenBranch(-982956103, composer, false)
            }
            composer.U(-405788141)
            val type = selectedFilter.type
            val isColor = type == "COLOR"
            val values = selectedFilter.values
            // The order of the type checks decides the widget. "COLOR" gets colour chips and the
            // four size types get size chips. Every other type splits on multiSelect, so a "BRAND"
            // facet with multiSelect false becomes a radio list.
            if (isColor) {
                composer.U(-405748647)
                ChipFilters.colorChips(
                    values, enabled, FilterValuesLambda(onSelectedValuesChanged, selectedFilter, 0),
                    composer, (changed and 0x70) or 8
                )
                composer.q(false)
            } else if (type != "SIZE" && type != "SHOE_SIZE" && type != "SIZE_GROUP" && type != "SIZE_GROUP_SHOES") {
                if (selectedFilter.multiSelect) {
                    composer.U(-404627036)
                    ListFilters.checkBoxList(
                        values, enabled, FilterValuesLambda(onSelectedValuesChanged, selectedFilter, 2),
                        composer, (changed and 0x70) or 8
                    )
                    composer.q(false)
                } else {
                    composer.U(-404224377)
                    ListFilters.radioList(
                        values, enabled, FilterValuesLambda(onSelectedValuesChanged, selectedFilter, 3),
                        composer, (changed and 0x70) or 8
                    )
                    composer.q(false)
                }
            } else {
                composer.U(-405050620)
                ChipFilters.sizeChips(
                    values, enabled, FilterValuesLambda(onSelectedValuesChanged, selectedFilter, 1),
                    composer, (changed and 0x70) or 8
                )
                composer.q(false)
            }
            composer.q(false)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = FilterItemRestart(selectedFilter, enabled, onSelectedValuesChanged, changed, 0)
        }
    }

    /** PagerDefaults.flingBehavior(scrollState) with its defaults: one page at most, spline decay, spring of stiffness 400. */
    fun rememberScrollAnimation(scrollState: p0.d_2, composer: K0.o, changed: Int): TargetedFlingBehavior {
        val body: @Composable () -> TargetedFlingBehavior = { PagerDefaults.flingBehavior(scrollState) }
        // The composable lambda is cast to a (K0.o, Int) function and called with this composer
        // and 0 as its flags.
        @Suppress("UNCHECKED_CAST")
        return (body as (K0.o, Int) -> TargetedFlingBehavior).invoke(composer, 0)
    }

    /** PagerDefaults.pageNestedScrollConnection(scrollState, orientation). */
    fun rememberScrollHelper(scrollState: p0.d_2, orientation: Orientation, composer: K0.o, changed: Int): NestedScrollConnection {
        val body: @Composable () -> NestedScrollConnection = { PagerDefaults.pageNestedScrollConnection(scrollState, orientation) }
        // This is called the same way as rememberScrollAnimation, with 0 as the flags.
        @Suppress("UNCHECKED_CAST")
        return (body as (K0.o, Int) -> NestedScrollConnection).invoke(composer, 0)
    }
}
