/*
 * Renders a vertically scrolling column inside the padding passed as the first argument,
 * containing a handle, a heading, a primary button, an optional secondary button and, when
 * showSheet is true, a sheet. The sheet's content is a variant-0 SheetSlotLambda built from the
 * sheet-related constructor values. Click handlers are stored through the composer and reused on
 * later calls. A handler is rebuilt only when h reports a change in a value it captures, or when
 * I() returns the `empty` marker.
 */
package app.feature.store

import K0.I
import K0.O
import K0.P
import K0.U
import K0.Y
import K0.d
import K0.f
import K0.f0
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
import D0.I1_2
import K0.o
import N6.O0_2
import W0.n
import We.l_2
import android.location.Location
import common.ClickLambda
import common.InvokeLambda
import common.StoreQuery
import components.ColorResolver
import components.PrimaryButtons
import components.ScrollViews
import components.SecondaryButtons
import components.SheetViews
import components.Strings
import dialogs.DismissLambda
import androidx.compose.foundation.layout.PaddingValues
import k0.y_2
import state.ResultState
import text.AppText
import app.theme.ColorTheme as AppTheme
import app.theme.Dimens
import theme.Palette
import theme.ThemedColor
import u1.k_2

/**
 * Most values are passed on untouched: sheetFlag, storesState, detailState, title, location,
 * query, onStoreSelected and onStoreOpened go only to the sheet's SheetSlotLambda, while
 * selectedStore and sheetActions also feed the dismiss handler.
 */
class SheetBodyLambda(
    val theme: AppTheme,
    val actions: StoreActions,
    val showSecondaryAction: Boolean,
    val onSecondaryAction: Function0<*>,
    val showSheet: Boolean,
    val selectedStore: SelectedStore,
    val sheetActions: StoreActions,
    val sheetState: B3_2,
    val sheetFlag: Boolean,
    val storesState: ResultState,
    val detailState: ResultState,
    val title: String?,
    val location: Location?,
    val query: StoreQuery,
    val onStoreSelected: Function1<*, *>,
    val onStoreOpened: Function1<*, *>,
) : l_2 {

    /**
     * Called with the PaddingValues, the composer and an Int of change bits, in that order, and
     * always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as o
        val changed = (p3 as Number).toInt()
        // When bits 0xe are clear, 4 or 2 is ORed in depending on h(padding), and the result is
        // then masked with 0x5b. Example: changed = 18 keeps 18, and 18 and 0x5b = 18, so when y()
        // is true only O() runs. Example: changed = 0 with h false gives 2, which is not 18, so
        // the body is emitted.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.y()
        ) {
            composer.O()
        } else {
            val modifier = n.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
            val screenPadding = Dimens.screenPadding
            // The scroll state comes from rememberScroll and is combined with the padded modifier,
            // so the whole column scrolls as one.
            val columnModifier = ScrollViews.verticalScroll(
                androidx.compose.foundation.layout.a_2.o(paddedModifier, screenPadding, 0.0f, 2),
                ScrollViews.rememberScroll(0, 1, composer)
            )
            val measurePolicy = y_2.a(k0.n.e, W0.d_2.m, composer, 6)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = W0.a_2.d(composer, columnModifier)
            val constructor = k_2.b
            // Node setup runs in a fixed order: Y(), then m(constructor) when O is true or i0()
            // otherwise, then measure policy, locals, key hash and modifier through the k_2
            // setters. The matching q(true) comes at the end of the else branch.
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, measurePolicy, k_2.f)
            K0.b_2.z(composer, locals, k_2.e)
            val setKeyHash = k_2.g
            // The key hash read from P is written only when O is true or the value from I()
            // differs from it.
            if (composer.O || composer.I() != keyHash) {
                O0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            K0.b_2.z(composer, materialized, k_2.d)
            SheetViews.handle(theme, composer, 0)
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, screenPadding))
            val heading = Strings.resource(2131886733, composer)
            val contentLight = Palette.contentLight
            val contentDark = Palette.contentDark
            AppText.label(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(contentLight, contentDark, theme), null, heading, null)
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, screenPadding))
            val primaryLabel = Strings.resource(2131886709, composer)
            // Each U call here is followed by a q(false) on every path, including when the guarded
            // block is skipped.
            composer.U(-1964025717)
            val actionsChanged = composer.h(actions)
            var primaryClick = composer.I()
            val empty = K0.k_2.a
            // ClickLambda(7, actions) is created and stored with f0 only on a change or the empty
            // marker; otherwise the stored object is cast and reused.
            if (actionsChanged || primaryClick == empty) {
                primaryClick = ClickLambda(7, actions)
                composer.f0(primaryClick)
            }
            val onPrimary = primaryClick as Function0<*>
            composer.q(false)
            PrimaryButtons.button(primaryLabel, null, null, null, theme, false, false, onPrimary, composer, 0, 110)
            composer.U(-1964023460)
            // The secondary button and its cached InvokeLambda exist only while
            // showSecondaryAction is true, but the q(false) at 134 runs either way.
            if (showSecondaryAction) {
                val secondaryLabel = Strings.resource(2131886467, composer)
                composer.U(-1964019661)
                val secondaryChanged = composer.h(onSecondaryAction)
                var secondaryClick = composer.I()
                if (secondaryChanged || secondaryClick == empty) {
                    secondaryClick = InvokeLambda(11, onSecondaryAction)
                    composer.f0(secondaryClick)
                }
                val onSecondary = secondaryClick as Function0<*>
                composer.q(false)
                SecondaryButtons.button(null, secondaryLabel, null, null, theme, false, false, onSecondary, composer, 0)
            }
            composer.q(false)
            composer.U(-1964015451)
            // The sheet block adds a top padding of screenPadding, and its container and content
            // colours come from the theme-aware palette pairs.
            if (showSheet) {
                val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                    k0.e_2.h(modifier), 0.0f, screenPadding, 0.0f, 0.0f, 13
                )
                val containerLight = Palette.containerLight
                val containerDark = Palette.containerDark
                val containerColor = ColorResolver.resolve(ThemedColor(containerLight, containerDark, theme))
                val contentColor = ColorResolver.resolve(ThemedColor(contentLight, contentDark, theme))
                composer.U(-1963998465)
                val storeChanged = composer.h(selectedStore)
                // `or` evaluates both h calls every time, so the dismiss handler is rebuilt if
                // either selectedStore or sheetActions changed.
                val dismissChanged = storeChanged or composer.h(sheetActions)
                var dismissClick = composer.I()
                if (dismissChanged || dismissClick == empty) {
                    dismissClick = DismissLambda(18, selectedStore, sheetActions)
                    composer.f0(dismissClick)
                }
                val onDismiss = dismissClick as Function0<*>
                composer.q(false)
                // The slot content is a variant-0 SheetSlotLambda; its argument order matches that
                // constructor, not the order of this class's fields.
                val content = S0.i_2.e(
                    -1865641315,
                    SheetSlotLambda(
                        sheetFlag, storesState, detailState, title, theme, location, query,
                        onStoreSelected, onStoreOpened, selectedStore
                    ),
                    composer
                )
                I1_2.a(
                    onDismiss, sheetModifier, sheetState, 0.0f, false, null, containerColor, contentColor, 0.0f, 0L,
                    null, null, null, content, composer, 0, 3072, 7992
                )
            }
            composer.q(false)
            composer.q(true)
        }
        return Unit
    }
}
