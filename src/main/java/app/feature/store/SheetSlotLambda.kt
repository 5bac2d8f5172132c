/*
 * Provides one lambda class whose four constructors set `variant` (0 to 3), and invoke renders a
 * different body for each. The ten fields are reused across variants with different types. Each
 * branch of invoke casts the fields back to the types its constructor stored. Variant 0 draws the
 * store sheet. Variant 2 shows result states and nests a variant-1 instance for the loaded list.
 * Variant 1 shows either an empty-list panel or a lazy list of stores. Variant 3 shows product
 * details, or a spinner while no product is present.
 */
package app.feature.store

import K0.I
import K0.O
import K0.P
import K0.U
import K0.Y
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i0
import K0.l
import K0.m
import K0.n
import K0.q
import K0.y
import W0.f
import D0.B3_2
import androidx.compose.ui.graphics.vector.ImageVector
import K0.Z_2
import N6.O0_2
import W0.n
import We.l_2
import actions.ProductActions
import actions.ProductNavigation
import android.content.Context
import android.location.Location
import common.ContentLambda
import common.ScopeLambda
import common.StoreQuery
import components.AppIcons
import components.ColorResolver
import components.IconViews
import components.ResultViews
import components.StoreSheet
import components.Strings
import d1.H_2
import details.ProductDetail
import details.ProductPricing
import details.ProductSelection
import display.DisplayMode
import display.ListDisplay
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import k0.s_2
import k0.y_2
import state.ResultState
import storelist.StoreItemsLambda
import storelist.StoreSingletons
import text.AppText
import app.theme.ColorTheme as AppTheme
import app.theme.Dimens
import theme.Palette
import theme.ThemedColor
import u1.k_2
import widgets.ListViews
import widgets.LoadingViews
import widgets.ProductViews

// One lambda class serving four composable bodies; `variant` selects which one invoke renders.
class SheetSlotLambda : l_2 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; invoke matches 0, 1 and 2 explicitly and sends
     * every other value, in practice 3, to the product branch.
     */
    val variant: Int
    /**
     * Holds a ResultState in all variants; in variant 1 it is the detail state handed over by
     * variant 2, not that variant's own state.
     */
    val state: ResultState
    /**
     * Holds a ResultState in variants 0 and 2, a DisplayMode in variant 1 and a nullable
     * ProductDetail in variant 3, so its cast must match the branch.
     */
    val detail: Any?
    val flag: Boolean
    /**
     * Holds the title in variant 0, a DisplayMode in 2, PaddingValues in 1 and a ProductSelection
     * in 3. Likewise, `callback` is a CoroutineScope only in variant 3, `location` is an
     * ImageVector there, and `context` is a StoreQuery in 0 and ProductActions in 3.
     */
    val payload: Any?
    val theme: Any?
    val callback: Any?
    val location: Any?
    val context: Any?
    val holder: Any?
    val scope: Any?

    constructor(
        state: ResultState,
        detail: ResultState,
        flag: Boolean,
        displayMode: DisplayMode,
        theme: AppTheme,
        callback: Function1<*, *>,
        location: Location?,
        context: Context,
        holder: Z_2<*>,
        scope: CoroutineScope,
    ) {
        // Variant 2 is the outer results body; it keeps `detail` as the second ResultState and the
        // display mode in `payload`, to build a variant-1 child later.
        variant = 2
        this.state = state
        this.detail = detail
        this.flag = flag
        this.payload = displayMode
        this.theme = theme
        this.callback = callback
        this.location = location
        this.context = context
        this.holder = holder
        this.scope = scope
    }

    constructor(
        product: ProductDetail?,
        flag: Boolean,
        selection: ProductSelection,
        pricing: ProductPricing,
        state: ResultState,
        items: ImageVector,
        productActions: ProductActions,
        scope: CoroutineScope,
        navigation: ProductNavigation,
        sheetState: B3_2,
    ) {
        // Variant 3 packs product inputs into the generic fields: the scope goes into `callback`,
        // the navigation into `holder` and the B3_2 sheet state into `scope`.
        variant = 3
        this.detail = product
        this.flag = flag
        this.payload = selection
        this.theme = pricing
        this.state = state
        this.location = items
        this.context = productActions
        this.callback = scope
        this.holder = navigation
        this.scope = sheetState
    }

    constructor(
        flag: Boolean,
        state: ResultState,
        displayMode: DisplayMode,
        padding: PaddingValues,
        theme: AppTheme,
        callback: Function1<*, *>,
        location: Location?,
        context: Context,
        holder: Z_2<*>,
        scope: CoroutineScope,
    ) {
        // Variant 1 is created by variant 2's branch with the inner padding; `detail` holds the
        // display mode used by the empty-list check.
        variant = 1
        this.flag = flag
        this.state = state
        this.detail = displayMode
        this.payload = padding
        this.theme = theme
        this.callback = callback
        this.location = location
        this.context = context
        this.holder = holder
        this.scope = scope
    }

    constructor(
        flag: Boolean,
        state: ResultState,
        detail: ResultState,
        title: String?,
        theme: AppTheme,
        location: Location?,
        query: StoreQuery,
        onStoreSelected: Function1<*, *>,
        onStoreOpened: Function1<*, *>,
        selectedStore: SelectedStore,
    ) {
        // Variant 0 mirrors the arguments SheetBodyLambda forwards, with selectedStore stored in
        // `scope`.
        variant = 0
        this.flag = flag
        this.state = state
        this.detail = detail
        this.payload = title
        this.theme = theme
        this.location = location
        this.context = query
        this.callback = onStoreSelected
        this.holder = onStoreOpened
        this.scope = selectedStore
    }

    /**
     * The meaning of p1 differs by variant: unused in 0 and 3, a store List in 1 and PaddingValues
     * in 2; p2 is always the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The same shape value is used for the card and sheet backgrounds in every branch.
        val shape = H_2.a
        val modifier = n.b
        return when (variant) {
            0 -> {
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                // Skipping uses the mask 0x51. Example: changed = 16 gives 16, so the body is
                // skipped when y() is true. Example: changed = 17 gives 17 and renders.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    StoreSheet.content(
                        null, flag, state, detail as ResultState, payload as String?, theme as AppTheme,
                        location as Location?, context as StoreQuery, callback as Function1<*, *>,
                        holder as Function1<*, *>, scope as SelectedStore, composer, 2101760, 0
                    )
                }
                Unit
            }
            1 -> {
                // Variant 1 has no skip check, so it emits on every call.
                val stores = p1 as List<*>
                val composer = p2 as K0.o
                composer.U(-1673159653)
                val themeValue = theme as AppTheme
                val padding = payload as PaddingValues
                val unit: Unit
                // With flag set, the list is rendered through ResultViews.content and
                // ResultViews.error instead of the local empty or list branches.
                if (flag) {
                    composer.U(-586434975)
                    ResultViews.content(
                        state,
                        S0.i_2.e(-1939874390, ContentLambda(padding, themeValue, callback as Function1<*, *>, 3), composer),
                        composer,
                        56
                    )
                    // The value from ResultViews.error is cast to Unit and becomes this branch's
                    // result.
                    unit = ResultViews.error(state, StoreSingletons.mapError, composer) as Unit
                    composer.q(false)
                } else {
                    // The empty panel appears only for ListDisplay with zero stores; any other
                    // mode, or a non-empty list, falls through to the lazy column.
                    if ((detail as DisplayMode) == ListDisplay && stores.isEmpty()) {
                        // Empty list: centered icon with a message
                        composer.U(-585443378)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding
                        )
                        val columnModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(
                                paddedModifier,
                                ColorResolver.resolve(ThemedColor(Palette.cardLight, Palette.cardDark, themeValue)),
                                shape
                            ).f(androidx.compose.foundation.layout.c_2.c),
                            Dimens.columnPadding
                        )
                        val alignment = W0.d_2.n
                        // The column spaces its children by emptyStateGap and uses the alignment
                        // read at 398.
                        val measurePolicy = y_2.a(k0.n.g(Dimens.emptyStateGap), alignment, composer, 48)
                        val keyHash = composer.P
                        val locals = composer.n()
                        val materialized = W0.a_2.d(composer, columnModifier)
                        val constructor = k_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.i0()
                        }
                        K0.b_2.z(composer, measurePolicy, k_2.f)
                        K0.b_2.z(composer, locals, k_2.e)
                        val setKeyHash = k_2.g
                        if (composer.O || composer.I() != keyHash) {
                            O0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        K0.b_2.z(composer, materialized, k_2.d)
                        val icon = AppIcons.emptyList()
                        val contentLight = Palette.contentLight
                        val contentDark = Palette.contentDark
                        // The icon gets the theme-aware content colour, while the message below
                        // uses a two-argument ThemedColor with hintDark and no theme.
                        IconViews.icon(icon, null, null, ThemedColor(contentLight, contentDark, themeValue), composer, 48, 4)
                        val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val message = Strings.resource(2131886402, composer)
                        val hintDark = Palette.hintDark
                        AppText.label(3, 0, 0, 0, 384, 496, null, composer, ThemedColor(contentLight, hintDark), fillWidth, message, null)
                        // q(true) closes the column node opened by Y() at 404, and q(false) closes
                        // the U group from 386.
                        composer.q(true)
                        composer.q(false)
                        unit = Unit
                    } else {
                        composer.U(-584036257)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                            .f(androidx.compose.foundation.layout.c_2.c)
                        val listModifier = androidx.compose.foundation.a_2.b(
                            paddedModifier,
                            ColorResolver.resolve(ThemedColor(Palette.cardLight, Palette.cardDark, themeValue)),
                            shape
                        ).f(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, Dimens.listVerticalPadding, 1))
                        // Rows are separated by listItemGap, and the card carries
                        // listVerticalPadding.
                        val arrangement = k0.n.g(Dimens.listItemGap)
                        // Each row comes from StoreItemsLambda, which receives the list plus the
                        // location, theme, context, holder and scope fields cast back to their
                        // variant-1 types.
                        ListViews.lazyColumn(
                            listModifier, null, null, false, arrangement, null, null, false, null,
                            StoreItemsLambda(stores, location as Location?, themeValue, context as Context, holder as Z_2<*>, scope as CoroutineScope, 0),
                            composer, 0, 494
                        )
                        composer.q(false)
                        unit = Unit
                    }
                }
                composer.q(false)
                unit
            }
            2 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                // Same change-bit test as SheetBodyLambda, driven by h(innerPadding); example: 18
                // with y() true skips.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.h(innerPadding)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.y()
                ) {
                    composer.O()
                } else {
                    val themeValue = theme as AppTheme
                    val detailState = detail as ResultState
                    // The loaded content is a new variant-1 SheetSlotLambda whose state is
                    // detailState, so the list branch reflects the detail result.
                    ResultViews.content(
                        state,
                        SheetSlotLambda(
                            flag, detailState, payload as DisplayMode, innerPadding, themeValue,
                            callback as Function1<*, *>, location as Location?, context as Context, holder as Z_2<*>, scope as CoroutineScope
                        ),
                        composer,
                        8
                    )
                    // Errors on the outer state use listError, whereas variant 1's flag path uses
                    // mapError.
                    ResultViews.error(state, StoreSingletons.listError, composer)
                    // The progress view is tied to detailState, not to the outer state.
                    ResultViews.progress(
                        detailState,
                        S0.i_2.e(-804650221, ContentLambda(detailState, innerPadding, themeValue, 4), composer),
                        composer
                    )
                }
                Unit
            }
            else -> {
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Variant 3 draws a full-width box with the sheet background and then either
                    // the details or a loading box inside it.
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val background = androidx.compose.foundation.a_2.b(
                        fillWidth,
                        ColorResolver.resolve(ThemedColor(Palette.sheetLight, Palette.sheetDark)),
                        shape
                    )
                    val boxPolicy = s_2.d(W0.d_2.a, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = W0.a_2.d(composer, background)
                    val constructor = k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = k_2.f
                    K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = k_2.e
                    K0.b_2.z(composer, locals, setLocals)
                    val setKeyHash = k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k_2.d
                    K0.b_2.z(composer, materialized, setModifier)
                    composer.U(-1842408939)
                    // A null product yields unit = null, which is what triggers the loading block
                    // below.
                    val product = detail as ProductDetail?
                    val unit: Unit?
                    if (product == null) {
                        unit = null
                    } else {
                        // onClose reads `callback` as a CoroutineScope and `scope` as B3_2, as the
                        // variant-3 constructor stored them.
                        val onClose = ScopeLambda(callback as CoroutineScope, holder as ProductNavigation, scope as B3_2, 11)
                        ProductViews.details(
                            product, null, flag, payload as ProductSelection, theme as ProductPricing, state,
                            location as ImageVector, onClose, context as ProductActions, composer, 2396168
                        )
                        unit = Unit
                    }
                    composer.q(false)
                    composer.U(-1842408924)
                    // No product yet: show a loading indicator in a fixed-height box
                    if (unit == null) {
                        // The loading box is full width with a fixed height of 500.0f, so the
                        // sheet keeps a size while no product is present.
                        val loadingModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 500.0f
                        )
                        val centerPolicy = s_2.d(W0.d_2.e, false)
                        val loadingKeyHash = composer.P
                        val loadingLocals = composer.n()
                        val loadingMaterialized = W0.a_2.d(composer, loadingModifier)
                        // The inner box reuses the constructor and setters taken from the outer
                        // box; only its policy, locals, key hash and modifier are new.
                        composer.Y()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.i0()
                        }
                        K0.b_2.z(composer, centerPolicy, setMeasurePolicy)
                        K0.b_2.z(composer, loadingLocals, setLocals)
                        if (composer.O || composer.I() != loadingKeyHash) {
                            O0_2.x(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
                        }
                        K0.b_2.z(composer, loadingMaterialized, setModifier)
                        LoadingViews.spinner(null, null, composer, 0, 3)
                        composer.q(true)
                    }
                    // q(false) closes the U group from 526, and q(true) closes the outer box
                    // opened at 496.
                    composer.q(false)
                    composer.q(true)
                }
                Unit
            }
        }
    }
}
