/*
 * Draws two kinds of Compose UI: a filter action bar and a sort drop-down. In the filter bar, a
 * padded full-width box holds a row of two boxes. The left box holds an optional ghost button and
 * the right box holds the apply button. In the drop-down, showSortDropDown lays out a row with a
 * control bound to onDismiss and delegates to showSortItems when there are items. showSortItems
 * keeps an expanded holder that is shared by its toggle and by the popup content. Each function
 * reads per-parameter bit slots from changed and registers a restart lambda that calls itself
 * again with the same arguments.
 */
package ui.sort

import K0.I
import K0.O
import K0.P
import K0.U
import K0.W
import K0.Y
import K0.d
import K0.f
import K0.f0
import K0.g
import K0.h
import K0.i
import K0.i0
import K0.j
import K0.l
import K0.m
import K0.n
import K0.q
import K0.s
import K0.y
import W0.f
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import D0.Q2_2
import K0.Z_2
import K0.o
import N6.O0_2
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import V1.A_2
import app.ui2.Buttons
import app.ui2.resolveTextColor
import Y7.N6_2
import Y7.W_2
import Y7.X_2
import Y7.Z4_2
import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.ui.platform.LocalContext
import app.screens2.DialogStateSetter
import d1.H_2
import k0.s_2
import k0.y0
import k0.y_2
import app.model2.ProductSort

object SortMenus {

    /**
     * Both buttons go in the same row. The left box is created even when onGhostButtonClick is
     * null, in which case it stays empty.
     */
    @JvmStatic
    fun showFilterPanel(
        loading: Boolean,
        filterCount: Int,
        onGhostButtonClick: Function0<Unit>?,
        onApplyFilters: Function0<*>,
        modifier: W0.q_2,
        composer: o,
        changed: Int
    ) {
        composer.W(-1829325237)
        var dirty: Int
        // Each parameter owns three bits of changed, starting at bit 1: loading 0xe, filterCount
        // 0x70, onGhostButtonClick 0x380, onApplyFilters 0x1c00 and modifier 0xe000. When the
        // caller leaves a slot at zero, the composer is asked: a true answer gives the higher
        // value (4, 32, 256, 2048, 16384) and false gives the lower one (2, 16, 128, 1024, 8192).
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.i(loading)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.f(filterCount)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.j(onGhostButtonClick)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer.j(onApplyFilters)) 2048 else 1024
        }
        val dirtyFlags = if ((0xe000 and changed) == 0) dirty or (if (composer.h(modifier)) 16384 else 8192) else dirty
        // Skip when no parameter changed
        if ((dirtyFlags and 0xb6db) == 9362 && composer.y()) {
            composer.O()
        } else {
            val companion = W0.n.b
            val panelBackground = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                CompleteColor(ColorToken.A1, ColorToken.B1).resolveTextColor(),
                H_2.a
            )
            val padding = Dimens.panelPadding
            val panelModifier = androidx.compose.foundation.layout.a_2.n(panelBackground, padding, padding).f(modifier)
            val center = W0.d_2.e
            val boxPolicy = s_2.d(center, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxModifier = W0.a_2.d(composer, panelModifier)
            val nodeFactory = u1.k_2.b
            // Every layout node here follows the same order: open with composer.Y, then composer.m
            // or composer.i0 depending on composer.O, then measure policy, locals, key hash and
            // finally the modifier.
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = u1.k_2.f
            K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
            val setLocals = u1.k_2.e
            K0.b_2.z(composer, boxLocals, setLocals)
            val setCompositeKeyHash = u1.k_2.g
            // The hash setter runs only when composer.O is true or when the value returned by
            // composer.I() differs from the hash read before the node was opened.
            if (composer.O || composer.I() != boxHash) {
                O0_2.x(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            val setModifier = u1.k_2.d
            K0.b_2.z(composer, boxModifier, setModifier)
            val centerVertically = W0.d_2.k
            val rowPolicy = k0.v0_2.a(k0.n.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowModifier = W0.a_2.d(composer, companion)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
            K0.b_2.z(composer, rowLocals, setLocals)
            if (composer.O || composer.I() != rowHash) {
                O0_2.x(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, rowModifier, setModifier)
            val rowScope = y0.a
            val firstWeight = rowScope.a(companion, 1.0f, true)
            val firstPolicy = s_2.d(center, false)
            val firstHash = composer.P
            val firstLocals = composer.n()
            val firstModifier = W0.a_2.d(composer, firstWeight)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, firstPolicy, setMeasurePolicy)
            K0.b_2.z(composer, firstLocals, setLocals)
            if (composer.O || composer.I() != firstHash) {
                O0_2.x(firstHash, composer, firstHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, firstModifier, setModifier)
            // Pairs with the composer.q(false) below, wrapping only the conditional ghost button.
            composer.U(-1806168872)
            if (onGhostButtonClick != null) {
                // The value 0x1b0 fills the style and size slots. The shift by 21 moves
                // onGhostButtonClick's slot (bits 7-9) to bits 28-30, which is the slot of the
                // tenth argument, the click handler.
                Buttons.button(
                    W_2.e(2131886481, composer), ButtonStyle.GHOST, ButtonSize.M, null,
                    ButtonIcon(X_2.h(2131231050, composer)), null, null,
                    false, false, onGhostButtonClick, composer, 0x1b0 or (dirtyFlags shl 21 and 0x70000000), 488
                )
            }
            composer.q(false)
            // This call pairs with the composer.Y of the first inner box. The three
            // composer.q(true) calls at the end pair with the second box, the row and the outer
            // box, innermost first.
            composer.q(true)
            val secondWeight = rowScope.a(companion, 1.0f, true)
            val secondPolicy = s_2.d(center, false)
            val secondHash = composer.P
            val secondLocals = composer.n()
            val secondModifier = W0.a_2.d(composer, secondWeight)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, secondPolicy, setMeasurePolicy)
            K0.b_2.z(composer, secondLocals, setLocals)
            if (composer.O || composer.I() != secondHash) {
                O0_2.x(secondHash, composer, secondHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, secondModifier, setModifier)
            // Shifting left by 3 moves filterCount's slot (bits 4-6) to bits 7-9, its slot as the
            // third argument.
            val applyFilters = N6_2.c(2131755008, 2131886440, filterCount, composer, dirtyFlags shl 3 and 0x380)
            val style = ButtonStyle.CONTRAST
            // Example: filterCount 0 disables the button whatever loading is, and loading true
            // disables it for any count.
            val applyEnabled = !loading && filterCount > 0
            // loading's slot (bits 1-3) moves 21 bits up to 22-24, the eighth argument.
            // onApplyFilters's slot (bits 10-12) moves 18 bits up to 28-30, the tenth argument.
            Buttons.button(
                applyFilters, style, ButtonSize.M, null, null, null, null, loading, applyEnabled, onApplyFilters, composer,
                (0x1c00000 and (dirtyFlags shl 21)) or 0x1b0 or (dirtyFlags shl 18 and 0x70000000), 120
            )
            composer.q(true)
            composer.q(true)
            composer.q(true)
        }
        // The lambda is set only when composer.s() is non-null. It captures the original arguments
        // rather than dirtyFlags and passes changed or 1 through K0.b_2.E.
        val scope = composer.s()
        if (scope != null) {
            // Restart lambda used on recomposition
            scope.d = { c: Any?, _: Any? ->
                showFilterPanel(loading, filterCount, onGhostButtonClick, onApplyFilters, modifier, c as o, K0.b_2.E(changed or 1))
            }
        }
    }

    /**
     * A column holds a box with the toggle control and a second box that gets the popup only while
     * expanded.value is true. Z4_2.g receives an empty argument array and an initializer of
     * K0.b_2.t(false).
     */
    @JvmStatic
    fun showSortItems(
        itemList: List<*>,
        selectedItem: ProductSort,
        menuWidth: Int,
        onItemClick: Function1<Any?, Unit>,
        composer: o,
        changed: Int
    ) {
        composer.W(-1610449761)
        val expanded = Z4_2.g(arrayOf<Any?>(), null, { K0.b_2.t(false) }, composer, 3080, 6) as Z_2<Any?>
        val companion = W0.n.b
        val columnPolicy = y_2.a(k0.n.c, W0.d_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = W0.a_2.d(composer, companion)
        val nodeFactory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = u1.k_2.f
        K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = u1.k_2.e
        K0.b_2.z(composer, columnLocals, setLocals)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != columnHash) {
            O0_2.x(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = u1.k_2.d
        K0.b_2.z(composer, columnModifier, setModifier)
        val topStart = W0.d_2.a
        val buttonBoxPolicy = s_2.d(topStart, false)
        val buttonBoxHash = composer.P
        val buttonBoxLocals = composer.n()
        val buttonBoxModifier = W0.a_2.d(composer, companion)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, buttonBoxPolicy, setMeasurePolicy)
        K0.b_2.z(composer, buttonBoxLocals, setLocals)
        if (composer.O || composer.I() != buttonBoxHash) {
            O0_2.x(buttonBoxHash, composer, buttonBoxHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, buttonBoxModifier, setModifier)
        composer.U(237811950)
        // The DialogStateSetter is built once and read back from composer.I(). It is rebuilt only
        // when composer.h(expanded) is true or when the stored value is K0.k_2.a.
        val expandedChanged = composer.h(expanded)
        var toggle = composer.I()
        if (expandedChanged || toggle == K0.k_2.a) {
            toggle = DialogStateSetter(7, expanded)
            composer.f0(toggle)
        }
        val onToggle = toggle as Function0<Unit>
        composer.q(false)
        // The toggle is the first argument, so this control and the popup content below both act
        // on the same expanded holder.
        Q2_2.h(onToggle, null, false, null, null, null, pd.b_2.b, composer, 1572864, 62)
        composer.q(true)
        val menuBoxPolicy = s_2.d(topStart, false)
        val menuBoxHash = composer.P
        val menuBoxLocals = composer.n()
        val menuBoxModifier = W0.a_2.d(composer, companion)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, menuBoxPolicy, setMeasurePolicy)
        K0.b_2.z(composer, menuBoxLocals, setLocals)
        if (composer.O || composer.I() != menuBoxHash) {
            O0_2.x(menuBoxHash, composer, menuBoxHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, menuBoxModifier, setModifier)
        composer.U(237832838)
        // Popup with the sort items, shown while expanded
        if (expanded.value as Boolean) {
            // The popup content from pd.c_2 captures the width, the items, the selection, the
            // click callback and expanded itself.
            V1.q_2.b(
                W0.d_2.c, 0L, null, A_2(47),
                S0.i_2.e(-406825804, pd.c_2(menuWidth, itemList, selectedItem, onItemClick, expanded), composer),
                composer, 27654
            )
        }
        // Pairs with the composer.U before the popup check. The two composer.q(true) calls that
        // follow pair with the menu box and then the column.
        composer.q(false)
        composer.q(true)
        composer.q(true)
        val scope = composer.s()
        if (scope != null) {
            scope.d = { c: Any?, _: Any? ->
                showSortItems(itemList, selectedItem, menuWidth, onItemClick, c as o, K0.b_2.E(changed or 1))
            }
        }
    }

    /**
     * An empty dropDownItems leaves the row holding only the control bound to onDismiss. The menu
     * width is recomputed from the current display metrics on every call.
     */
    @JvmStatic
    fun showSortDropDown(
        dropDownItems: List<*>,
        onDismiss: Function0<Unit>,
        onSortSelected: Function1<Any?, Any?>,
        selectedSort: ProductSort,
        composer: o,
        changed: Int
    ) {
        composer.W(1898168741)
        val displayMetrics: DisplayMetrics = (composer.l(LocalContext) as Context).resources
            .displayMetrics
        // Half of the screen width in dp
        val menuWidth = (displayMetrics.widthPixels / displayMetrics.density / 2).toInt()
        val companion = W0.n.b
        val spacing = Dimens.menuSpacing
        val rowModifier = androidx.compose.foundation.layout.a_2.m(companion, spacing)
        val rowPolicy = k0.v0_2.a(k0.n.g(spacing), W0.d_2.j, composer, 0)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val materializedModifier = W0.a_2.d(composer, rowModifier)
        val nodeFactory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, rowPolicy, u1.k_2.f)
        K0.b_2.z(composer, rowLocals, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.g
        if (composer.O || composer.I() != rowHash) {
            O0_2.x(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, materializedModifier, u1.k_2.d)
        // Shifting changed right by 3 moves onDismiss's slot (bits 4-6) to bits 1-3, the first
        // argument's slot.
        Q2_2.h(onDismiss, null, false, null, null, null, pd.b_2.a, composer, (changed shr 3 and 0xe) or 0x180000, 62)
        composer.U(1548261104)
        if (!dropDownItems.isEmpty()) {
            composer.U(1548267170)
            // This checks onSortSelected's slot (bits 7-9). With 0, the xor gives 384, which is
            // greater than 256, so composer.h decides. With 128, the xor gives 256 and the second
            // test fails, so the stored wrapper is kept. With 256, the second test forces a
            // rebuild.
            val invalid = ((changed and 0x380) xor 0x180) > 256 && composer.h(onSortSelected) || (changed and 0x180) == 256
            var remembered = composer.I()
            if (invalid || remembered == K0.k_2.a) {
                // The wrapper discards onSortSelected's Any? result so that it fits the
                // Function1<Any?, Unit> that showSortItems takes.
                remembered = { item: Any? -> onSortSelected(item); Unit }
                composer.f0(remembered)
            }
            val onItemClick = remembered as Function1<Any?, Unit>
            composer.q(false)
            // The flags are fixed at 72 rather than derived from changed, so showSortItems
            // receives the same change bits on every call.
            showSortItems(dropDownItems, selectedSort, menuWidth, onItemClick, composer, 72)
        }
        // The restart lambda is set only for a non-null scope. It reuses the original arguments
        // with changed or 1 passed through K0.b_2.E.
        val scope = O0_2.n(composer, false, true)
        if (scope != null) {
            scope.d = { c: Any?, _: Any? ->
                showSortDropDown(dropDownItems, onDismiss, onSortSelected, selectedSort, c as o, K0.b_2.E(changed or 1))
            }
        }
    }
}
