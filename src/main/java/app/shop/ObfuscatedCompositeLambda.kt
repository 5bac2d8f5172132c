/*
 * Draws many unrelated pieces of Compose UI from one Function3 whose `kind` picks the body: app
 * bar titles, a top bar, a bitmap preview, product gallery, header and variant sections, delivery
 * details, availability badges, debug rows, a barcode card and a loyalty banner. invoke receives
 * the caller's scope or item as p1, the composer as p2 and an int of change flags as p3, and each
 * branch casts arg1 and arg2 to the types it needs, so a kind paired with the wrong arguments
 * fails with a ClassCastException while composing. Kinds 21 and 23 to 27 go to private methods, 0
 * to 20 and 22 run inline, and every other value falls through to the loyalty banner. Every layout
 * here emits its node in one fixed sequence on the composer. Callback wrappers are stored in the
 * composer and rebuilt only when the stored value is the `K0.k_2.a` sentinel or when composer.h
 * reports true for an argument.
 */
package app.shop

import K0.*

import D0.L4_2
import D0.d

import K0.Z_2

import N6.O0_2

import Y7.N7_2
import Y7.S7_2
import Y7.T7_2
import Y7.W_2
import Y7.X_2
import Y7.y6_2

import app.catalog.ActionLambda
import actions.SelectionLambda

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.platform.LocalContext

import app.ui.ButtonSize
import app.ui.ButtonStyle

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

import common.CommonLambda
import common.CommonSingletons

import components.BitmapPreview
import components.CommonComposables
import components.DynamicStrings
import components.FilterRow
import components.ProgressGauge
import components.RemoteImage
import components.ResourceData
import components.SectionHeader
import components.SelectableList
import components.ThemeColors
import components.TintedIcon
import components.TopBar

import androidx.compose.ui.graphics.Shape

import debugtools.DebugLambda
import debugui.DebugContentLambda
import delivery.DeliveryLambda
import formatting.PriceFormatter
import gallery.GalleryLambda
import header.HeaderLambda
import imaging.ImageCallbacks
import imaging.ImagingLambda

import java.util.Locale

import k0.f0_2
import k0.v0_2
import k0.y0

import listactions.ListActions

import mainscreen.DeepLinkEffect
import mainscreen.MainLambda
import mainscreen.MainScaffoldScope
import mainscreen.StartupState

import model.Availability
import model.AvailabilityResult
import model.CropRequest
import model.DeliveryInfo
import model.LoyaltyAccount
import model.Market
import model.Product
import model.ProductVariant

import resource.Loading
import resource.Resource

import sections.AppBarTitle
import sections.AvailabilityBadge
import sections.LazyItemsRow
import sections.LoadingIndicator
import sections.ProductDetailSections
import sections.ProductGallery
import sections.ProductHeader

import theme.AppTheme
import theme.Corners
import theme.Palette
import theme.Spacing
import theme.ThemedColor

import typography.Texts

// Several composable lambda bodies merged into one class; `kind` selects the body.
class ObfuscatedCompositeLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 21, inside an AnimatedVisibilityScope: a clickable full-width column holds an outer
     * box, which holds a card drawing the arg2 content, and ends with a trailing element. p1 is
     * only cast and the p3 flags are read but discarded, so this body has none of the skip test
     * the scoped bodies in invoke use.
     */
    private fun animatedPanel(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = p2 as K0.o
        (p3 as Number).toInt()
        val modifierCompanion = W0.n.b
        val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        composer.U(784847139)
        // The click wrapper is built only when the stored value is the sentinel, and is then
        // handed to composer.f0; there is no composer.h check here, so the wrapper keeps the Z_2
        // state taken from arg1 when it was first built.
        var onClick = composer.I()
        if (onClick === K0.k_2.a) {
            onClick = StateLambda(24, arg1 as Z_2<*>)
            composer.f0(onClick)
        }
        val onClickFunction = onClick as Function0<*>
        composer.q(false)
        // clickableModifier wraps fullWidth with onClickFunction, and the column is measured with
        // it, so the click covers the column and everything inside it.
        val clickableModifier = androidx.compose.foundation.c_2.b(fullWidth, null, null, false, null, onClickFunction, 28)
        val centerHorizontally = W0.d_2.n
        // Column measure policy built from k0.n.c and centerHorizontally, with 48 passed as the
        // flags value.
        val columnPolicy = k0.y_2.a(k0.n.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.P
        // Node emission order used by every layout in this class: read composer.P and
        // composer.n(), materialize the modifier, call composer.Y(), then composer.m(constructor)
        // when composer.O is true or composer.i0() otherwise, then apply measure policy, locals,
        // key hash and modifier through K0.b_2.z with the u1.k_2 setters. Each copy below keeps
        // this exact order.
        val columnLocals = composer.n()
        val columnModifier = W0.a_2.d(composer, clickableModifier)
        val constructor = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = u1.k_2.f
        K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = u1.k_2.e
        K0.b_2.z(composer, columnLocals, setLocals)
        val setKeyHash = u1.k_2.g
        // Store the compound key hash when inserting or when it changed
        if (composer.O || composer.I() != columnKeyHash) {
            O0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = u1.k_2.d
        K0.b_2.z(composer, columnModifier, setModifier)
        val weightedFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        val columnScope = k0.A_2.a
        // columnScope.b receives 2.0f and fill true for this box, and 1.0f with fill true for the
        // element added after the box closes, so the two are set relative to each other by those
        // values.
        val outerBoxModifier = columnScope.b(weightedFill, 2.0f, true)
        val outerBoxPolicy = k0.s_2.d(W0.d_2.e, false)
        val outerBoxKeyHash = composer.P
        val outerBoxLocals = composer.n()
        val outerBoxMaterialized = W0.a_2.d(composer, outerBoxModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, outerBoxPolicy, setMeasurePolicy)
        K0.b_2.z(composer, outerBoxLocals, setLocals)
        if (composer.O || composer.I() != outerBoxKeyHash) {
            O0_2.x(outerBoxKeyHash, composer, outerBoxKeyHash, setKeyHash)
        }
        K0.b_2.z(composer, outerBoxMaterialized, setModifier)
        // The card starts from a c_2.c(6, ..., MainLambda(17), false) modifier and is then given
        // 0.8f through layout c_2.c, against the 1.0f used for fullWidth.
        val cardBase = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.c_2.c(6, modifierCompanion, null,
                MainLambda(17), false), 0.8f)
        // ThemedColor pairs a light and a dark palette entry; ThemeColors.resolve turns the pair
        // into the single colour used for the border.
        val borderColor = ThemeColors.resolve(ThemedColor(Palette.borderLight, Palette.borderDark))
        val radius = Corners.medium
        // The card modifier is built inside out: N7_2.a with width 1f, borderColor and the shape,
        // then foundation a_2.b with the surface colour pair and the shape, then y6_2.c with the
        // shape. All three take s0.f_2.a(radius), so they share the Corners.medium radius.
        val cardModifier = y6_2.c(androidx.compose.foundation.a_2.b(N7_2.a(cardBase, 1f, borderColor, s0.f_2.a(radius)),
                ThemeColors.resolve(ThemedColor(Palette.surfaceLight, Palette.surfaceDark)), s0.f_2.a(radius)), s0.f_2.a(radius))
        // The card box aligns its content with W0.d_2.a, whereas the outer box uses W0.d_2.e.
        val cardPolicy = k0.s_2.d(W0.d_2.a, false)
        val cardKeyHash = composer.P
        val cardLocals = composer.n()
        val cardMaterialized = W0.a_2.d(composer, cardModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        K0.b_2.z(composer, cardPolicy, setMeasurePolicy)
        K0.b_2.z(composer, cardLocals, setLocals)
        if (composer.O || composer.I() != cardKeyHash) {
            O0_2.x(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        K0.b_2.z(composer, cardMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        (arg2 as S0.c_2).invoke(boxScope, composer, 6)
        // These q(true) calls pair with the composer.Y() calls above: first the card box, then the
        // outer box, and after the trailing element the column. Three layouts are opened and three
        // are closed.
        composer.q(true)
        composer.q(true)
        // The trailing element is built by k0.s_2.a from the 1.0f columnScope.b modifier and sits
        // in the column after the outer box.
        k0.s_2.a(columnScope.b(modifierCompanion, 1.0f, true), composer, 0)
        composer.q(true)
        return Unit
    }

    /**
     * Kind 23: a placeholder variant shows ProductDetailSections.Placeholder. Otherwise Content
     * receives the Market held in the arg1 Resource (null when dataOrNull yields nothing) and the
     * arg2 Product, which may also be null. Each branch opens its own distinct key and closes with
     * q(false).
     */
    private fun variantSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = p1 as ProductVariant
        val composer = p2 as K0.o
        (p3 as Number).toInt()
        if (variant.isPlaceholder) {
            composer.U(1182239299)
            ProductDetailSections.Placeholder(variant, composer, 8)
            composer.q(false)
        } else {
            composer.U(1182323805)
            ProductDetailSections.Content(ResourceData.dataOrNull(arg1 as Resource) as Market?, arg2 as Product?, composer, 72)
            composer.q(false)
        }
        return Unit
    }

    /**
     * Kind 24, for a lazy grid item. When (changed and 0x51) == 16 and composer.y() is true, only
     * composer.O() runs and nothing is drawn. Example: changed = 18 gives 18 and 81 = 16, which
     * can skip; changed = 17 gives 17 and always draws.
     */
    private fun itemsRow(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val composer = p2 as K0.o
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val modifierCompanion = W0.n.b
            val horizontalPadding = Spacing.l
            // The first padding value is Spacing.l and the last is Spacing.l minus Spacing.xxs, so
            // that edge is inset by xxs less than the other; 6 is the trailing int.
            val rowModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, horizontalPadding, 0.0f, 0.0f,
                    horizontalPadding - Spacing.xxs, 6)
            val arrangement = k0.n.g(Spacing.m)
            // The row draws the arg1 list through ItemsLambda(22) with the arg2 Function2, uses
            // the Spacing.m arrangement, and gets a content padding with Spacing.l in its third
            // slot.
            LazyItemsRow.Row(rowModifier, null, androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 0.0f, 11),
                    false, arrangement, null, null, false, null, ItemsLambda(22, arg1 as List<*>, arg2 as Function2<*, *, *>),
                    composer, 0, 490)
        }
        return Unit
    }

    /**
     * Kind 25 draws a loading indicator beneath existing grid items. It draws only while arg1 is a
     * Loading resource and the arg2 list already holds at least one element, so a first load with
     * an empty list and every non-Loading state draw nothing here.
     */
    private fun loadingItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val composer = p2 as K0.o
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val resource = arg1 as Resource
            if (resource is Loading && !(arg2 as List<*>).isEmpty()) {
                // A full-width box with Spacing.xxl in its last padding slot (7 as the trailing
                // int) holds the indicator, which is aligned by W0.d_2.e.
                val boxModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(W0.n.b,
                        1.0f), 0.0f, 0.0f, 0.0f, Spacing.xxl, 7)
                val boxPolicy = k0.s_2.d(W0.d_2.e, false)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = W0.a_2.d(composer, boxModifier)
                val constructor = u1.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, boxPolicy, u1.k_2.f)
                K0.b_2.z(composer, locals, u1.k_2.e)
                val setKeyHash = u1.k_2.g
                if (composer.O || composer.I() != keyHash) {
                    O0_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                K0.b_2.z(composer, materialized, u1.k_2.d)
                LoadingIndicator.Indicator(null, null, composer, 0, 3)
                // Closes the one box opened above; it sits inside the same if, so the Y/q pairing
                // holds whether or not the indicator is drawn.
                composer.q(true)
            }
        }
        return Unit
    }

    /**
     * Kind 26 lays out delivery info p1. It returns null when p1 is null, and Unit once the column
     * is drawn. The outer key 711246391 is opened before the null check and closed after it, so
     * both branches pass through it.
     */
    private fun deliveryDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        val info = p1 as DeliveryInfo?
        val composer = p2 as K0.o
        (p3 as Number).toInt()
        composer.U(711246391)
        val unit: Unit?
        if (info == null) {
            unit = null
        } else {
            val modifierCompanion = W0.n.b
            // The column modifier applies T7_2.c with T7_2.b(0, 1, composer) and then padding with
            // Spacing.xl. Children use the Spacing.l arrangement and start alignment W0.d_2.m.
            val scrollModifier = androidx.compose.foundation.layout.a_2.o(T7_2.c(modifierCompanion, T7_2.b(0, 1, composer)), 0.0f,
                    Spacing.xl, 1)
            val arrangement = k0.n.g(Spacing.l)
            val start = W0.d_2.m
            val columnPolicy = k0.y_2.a(arrangement, start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = W0.a_2.d(composer, scrollModifier)
            val constructor = u1.k_2.b
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, columnPolicy, u1.k_2.f)
            K0.b_2.z(composer, columnLocals, u1.k_2.e)
            val setKeyHash = u1.k_2.g
            if (composer.O || composer.I() != columnKeyHash) {
                O0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            K0.b_2.z(composer, columnMaterialized, u1.k_2.d)
            // The header and the estimate each use a fixed resource id; the estimate string is
            // formatted with rangeStart and rangeEnd as its two arguments.
            SectionHeader.Header(W_2.e(2131886859, composer), composer, 0)
            val estimate = W_2.f(2131886858, arrayOf<Any?>(info.rangeStart, info.rangeEnd), composer)
            Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.accentTextLight, Palette.accentTextDark), null,
                    estimate, null)
            // Only the first option flagged isDefault is shown. A null options list, or one with
            // no default, skips the whole option block; the header, estimate, selector and
            // trailing element are still drawn.
            val selectedOption = info.options?.firstOrNull { it.isDefault }
            composer.U(771084222)
            if (selectedOption != null) {
                val optionPolicy = k0.y_2.a(k0.n.c, start, composer, 0)
                val optionKeyHash = composer.P
                val optionLocals = composer.n()
                val optionMaterialized = W0.a_2.d(composer, modifierCompanion)
                val optionConstructor = u1.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.m(optionConstructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = u1.k_2.f
                K0.b_2.z(composer, optionPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                K0.b_2.z(composer, optionLocals, setLocals)
                val setOptionKeyHash = u1.k_2.g
                if (composer.O || composer.I() != optionKeyHash) {
                    O0_2.x(optionKeyHash, composer, optionKeyHash, setOptionKeyHash)
                }
                val setModifier = u1.k_2.d
                K0.b_2.z(composer, optionMaterialized, setModifier)
                // Inside the option column a row (v0_2 policy, W0.d_2.j alignment) holds the mode
                // text followed by the price text. The zone caption is added after the row closes,
                // as the next child of the option column.
                val rowPolicy = v0_2.a(k0.n.a, W0.d_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = W0.a_2.d(composer, modifierCompanion)
                composer.Y()
                if (composer.O) {
                    composer.m(optionConstructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
                K0.b_2.z(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKeyHash) {
                    O0_2.x(rowKeyHash, composer, rowKeyHash, setOptionKeyHash)
                }
                K0.b_2.z(composer, rowMaterialized, setModifier)
                composer.U(857532271)
                val price = selectedOption.price
                // A price of exactly 0 shows a fixed resource string instead of an amount. Any
                // other value, negatives included, goes to PriceFormatter.format with the currency
                // fixed to EUR.
                val priceText = if (price == 0) W_2.e(2131886875, composer) else PriceFormatter.format(price, "EUR")
                composer.q(false)
                val mode = selectedOption.mode
                composer.U(320267624)
                // Mode ordinals 0 to 3 map to key suffixes and ordinal 4 maps to null. Any higher
                // ordinal throws NoWhenBranchMatchedException, so a new mode constant needs a
                // branch here. Example: ordinal 3 looks up pdp_delivery_mode_relpos.
                val modeKey = when (mode.ordinal) {
                    0 -> "std"
                    1 -> "exp"
                    2 -> "relmdr"
                    3 -> "relpos"
                    4 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.U(-1768156636)
                val modeLabel = if (modeKey == null) {
                    null
                } else {
                    // DynamicStrings.get is called with an empty argument array and may return
                    // null, which the fallback below handles.
                    DynamicStrings.get("pdp_delivery_mode_" + modeKey, arrayOf<String>(), composer)
                }
                composer.q(false)
                // Both ordinal 4 and a missing dynamic string fall back to the same resource id
                // used for the section header.
                val modeName = modeLabel ?: W_2.e(2131886859, composer)
                composer.q(false)
                // The separator " : " is appended here, so the row reads mode name, separator,
                // then the price from the second Body.
                val modeText = "$modeName : "
                val textLight = Palette.textPrimaryLight
                val textDark = Palette.textPrimaryDark
                Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(textLight, textDark), null, modeText, null)
                Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(textLight, textDark), null, priceText, null)
                composer.q(true)
                val zone = selectedOption.zone
                composer.U(17135345)
                val zoneOrdinal = zone.ordinal
                // Zone ordinal 1 maps to dc, ordinal 2 to frdc, and every other ordinal, 0
                // included, to fr. Example: ordinal 2 looks up pdp_delivery_zone_frdc. Unlike the
                // mode mapping, this never throws.
                val zoneLabel = DynamicStrings.get("pdp_delivery_zone_" + (if (zoneOrdinal != 1) (if (zoneOrdinal != 2) "fr" else "frdc") else "dc"),
                        arrayOf<String>(), composer)
                composer.q(false)
                composer.U(-1314816441)
                // When no dynamic string exists for the zone key, the caption is skipped; its key
                // is still opened and closed, so the call sequence stays the same either way.
                if (zoneLabel != null) {
                    Texts.Caption(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.textSecondaryLight, Palette.textSecondaryDark),
                            null, zoneLabel, null)
                }
                composer.q(false)
                // Closes the option column, which pairs with the first composer.Y() inside the
                // selectedOption block; the row was closed earlier.
                composer.q(true)
            }
            composer.q(false)
            // The delivery selector is drawn whether or not a default option exists.
            // DeliveryLambda(14) wraps the arg2 SelectionLambda, and X_2.d receives the arg1
            // Resource with flags 8. The wrapper is built anew on each pass, not stored in the
            // composer.
            val onSelect = DeliveryLambda(14, arg2 as SelectionLambda)
            X_2.d(arg1 as Resource, onSelect, composer, 8)
            // A final child built from k0.e_2.g on the bare modifier ends the column's children;
            // the column is then closed.
            k0.e_2.b(composer, k0.e_2.g(modifierCompanion))
            composer.q(true)
            unit = Unit
        }
        composer.q(false)
        return unit
    }

    /**
     * Kind 27 uses the same AppBarTitle call shape as kinds 4 to 8 and 11, with its own resource
     * id, arg1 as the colour and flags 0 and 18.
     */
    private fun appBarTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The scope is not read: the seller screen's top bar (app.ui2.TopBars) hands a RowScope.
        p1 as? androidx.compose.foundation.layout.BoxScope
        val composer = p2 as K0.o
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val title = W_2.e(2131886876, composer)
            // The seller screen hands its back navigation (a NavigationThunk).
            val onBack = arg2 as Function0<*>
            AppBarTitle.Title(title, null, arg1 as ThemedColor, onBack, null, composer, 0, 18)
        }
        return Unit
    }

    /**
     * Dispatches on kind. The scope, composer and flags arrive as p1, p2 and p3 and are cast per
     * branch, so the caller must pass the scope type that branch expects. boxScope, empty,
     * modifierCompanion, first and second are read once and shared by the inline branches; empty
     * is the sentinel that marks a callback not yet stored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val empty = K0.k_2.a
        val modifierCompanion = W0.n.b
        val second = arg2
        val first = arg1
        return when (kind) {
            0 -> {
                val items = p1 as List<*>
                val composer = p2 as K0.o
                (p3 as Number).toInt()
                // An empty list draws nothing, and both callback lookups run only when the list
                // has items.
                if (!items.isEmpty()) {
                    composer.U(1131769963)
                    val selectCallback = first as CallbackLambda
                    val selectChanged = composer.h(selectCallback)
                    var onSelect = composer.I()
                    // The select wrapper is rebuilt when composer.h(selectCallback) returns true
                    // or when the stored value is the sentinel, and the new one goes to
                    // composer.f0. Otherwise the stored instance is passed to SelectableList
                    // again.
                    if (selectChanged || onSelect === empty) {
                        onSelect = CallbackLambda(5, selectCallback)
                        composer.f0(onSelect)
                    }
                    val onSelectFunction = onSelect as Function1<*, *>
                    composer.q(false)
                    composer.U(1131775276)
                    val itemCallback = second as ItemLambda
                    val itemChanged = composer.h(itemCallback)
                    var onItem = composer.I()
                    if (itemChanged || onItem === empty) {
                        // The item wrapper follows the same rule under its own key; it is also a
                        // CallbackLambda, of kind 6, even though its input is an ItemLambda.
                        onItem = CallbackLambda(6, itemCallback)
                        composer.f0(onItem)
                    }
                    val onItemFunction = onItem as Function1<*, *>
                    composer.q(false)
                    SelectableList.Content(items, null, onSelectFunction, onItemFunction, composer, 8)
                }
                Unit
            }
            1 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                // Same skip test as the other scoped bodies: when changed and 0x51 equals 16 and
                // composer.y() is true, nothing is drawn.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // The bar box passes 72f through layout c_2.d and then 1.0f through c_2.c.
                    val barModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            72f), 1.0f)
                    val boxPolicy = k0.s_2.d(W0.d_2.e, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = W0.a_2.d(composer, barModifier)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, boxPolicy, u1.k_2.f)
                    K0.b_2.z(composer, locals, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val title = W_2.e(2131886908, composer)
                    val titleColor = ThemeColors.resolve(ThemedColor(Palette.textPrimaryLight, Palette.textPrimaryDark))
                    val navigationIcon = CommonSingletons.backIcon
                    // The actions content is AppBarLambda(1) over the arg2 ActionLambda, wrapped
                    // by S0.i_2.e under key 906856937. arg1 goes to TopBar.Bar as its own
                    // ActionLambda, next to CommonSingletons.backIcon.
                    val actions = S0.i_2.e(906856937, AppBarLambda(1, second as ActionLambda), composer)
                    TopBar.Bar(title, null, null, false, titleColor, first as ActionLambda, null, null, navigationIcon, actions, composer,
                            905972736, 198)
                    composer.q(true)
                }
                Unit
            }
            2 -> {
                // Kind 2 draws the bitmap preview in a box placed through boxScope.a with
                // W0.d_2.f, then a 6f circle, filled with d1.r_2.d and placed with W0.d_2.e, as a
                // later child of the same box.
                val bitmap = p1 as Bitmap
                val composer = p2 as K0.o
                (p3 as Number).toInt()
                val previewModifier = boxScope.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b(
                        modifierCompanion, 1.0f), 1.0f), W0.d_2.f)
                val boxPolicy = k0.s_2.d(W0.d_2.a, false)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = W0.a_2.d(composer, previewModifier)
                val constructor = u1.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, boxPolicy, u1.k_2.f)
                K0.b_2.z(composer, locals, u1.k_2.e)
                val setKeyHash = u1.k_2.g
                if (composer.O || composer.I() != keyHash) {
                    O0_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                K0.b_2.z(composer, materialized, u1.k_2.d)
                // The preview callback is a new CommonLambda(9) over the arg1 ImageCallbacks and
                // the arg2 CropRequest; flags 8 go with the composer.
                BitmapPreview.Preview(bitmap, null, CommonLambda(9, first as ImageCallbacks, second as CropRequest), composer, 8)
                val dotModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6f)
                val circle = s0.f_2.a
                k0.e_2.b(composer, boxScope.a(androidx.compose.foundation.a_2.b(dotModifier, d1.r_2.d, circle), W0.d_2.e))
                composer.q(true)
                Unit
            }
            3 -> {
                // Kind 3 is the only inline branch that returns something other than Unit. It
                // returns p1 extended by N7_2.a with width 1.5f, field d of the arg1 L4_2 and the
                // arg2 Shape, so the caller must use the returned modifier.
                val modifier = p1 as W0.q_2
                val composer = p2 as K0.o
                (p3 as Number).toInt()
                composer.U(457868905)
                val bordered = N7_2.a(modifier, 1.5f, (first as L4_2).d, second as Shape)
                composer.q(false)
                bordered
            }
            // Kinds 4, 5, 6, 8 and 11 differ only in the title's resource id. Each takes the title
            // colour from arg1 and the ActionLambda from arg2, with flags 0 and 18.
            4 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val title = W_2.e(2131886818, composer)
                    val onBack = second as ActionLambda
                    AppBarTitle.Title(title, null, first as ThemedColor, onBack, null, composer, 0, 18)
                }
                Unit
            }
            5 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val title = W_2.e(2131887117, composer)
                    val onBack = second as ActionLambda
                    AppBarTitle.Title(title, null, first as ThemedColor, onBack, null, composer, 0, 18)
                }
                Unit
            }
            6 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val title = W_2.e(2131886146, composer)
                    val onBack = second as ActionLambda
                    AppBarTitle.Title(title, null, first as ThemedColor, onBack, null, composer, 0, 18)
                }
                Unit
            }
            7 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 7 has the same shape as kinds 4 to 6 but accepts any Function0 in arg2,
                    // not only an ActionLambda.
                    AppBarTitle.Title(W_2.e(2131886951, composer), null, first as ThemedColor, second as Function0<*>, null, composer, 0, 18)
                }
                Unit
            }
            8 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val title = W_2.e(2131886838, composer)
                    val onBack = second as ActionLambda
                    AppBarTitle.Title(title, null, first as ThemedColor, onBack, null, composer, 0, 18)
                }
                Unit
            }
            9 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // The edit button is told whether the arg1 list is empty. Its click wrapper,
                    // StateLambda(6) over the arg2 Z_2 state, is stored and rebuilt when
                    // composer.h(state) returns true or the sentinel is seen.
                    val isEmpty = (first as List<*>).isEmpty()
                    composer.U(975267749)
                    val state = second as Z_2<*>
                    val stateChanged = composer.h(state)
                    var onClick = composer.I()
                    if (stateChanged || onClick === empty) {
                        onClick = StateLambda(6, state)
                        composer.f0(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.q(false)
                    ListActions.EditButton(isEmpty, onClickFunction, composer, 0)
                }
                Unit
            }
            10 -> {
                p1 as k0.A_2
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 10 fills a k0.A_2 scope with a column padded by Spacing.l through a_2.o
                    // and by Spacing.xl in the last slot through a_2.q. It holds a headline, a
                    // message and a contrast button, centred by W0.d_2.n.
                    val sheetModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, Spacing.l, 0.0f, 2)
                    val bottomSpacing = Spacing.xl
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(sheetModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
                    val centerHorizontally = W0.d_2.n
                    val columnPolicy = k0.y_2.a(k0.n.c, centerHorizontally, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = W0.a_2.d(composer, paddedModifier)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, columnPolicy, u1.k_2.f)
                    K0.b_2.z(composer, locals, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val title = W_2.e(2131887155, composer)
                    val textLight = Palette.textPrimaryLight
                    val textDark = Palette.textPrimaryDark
                    Texts.Headline(0, 0, 0, 0, 0, 506, null, composer, ThemedColor(textLight, textDark), null, title, null)
                    // The message reuses bottomSpacing in its fourth padding slot and takes
                    // Spacing.m in the second; 5 is the trailing int.
                    val messageModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, Spacing.m, 0.0f, bottomSpacing, 5)
                    val message = W_2.e(2131887157, composer)
                    Texts.Body(0, 0, 0, 0, 0, 504, null, composer, ThemedColor(textLight, textDark), messageModifier, message, null)
                    // The button label uses the same resource id as the headline, so both show the
                    // same text.
                    val buttonLabel = W_2.e(2131887155, composer)
                    val style = ButtonStyle.CONTRAST
                    val size = ButtonSize.M
                    composer.U(1327413863)
                    val callback = first as CommonLambda
                    val callbackChanged = composer.h(callback)
                    val state = second as Z_2<*>
                    // `or` does not short-circuit, so composer.h(state) is always called, even
                    // when the callback already changed. The wrapper CommonLambda(15) is rebuilt
                    // when either check returns true or nothing is stored.
                    val anyChanged = callbackChanged or composer.h(state)
                    var onClick = composer.I()
                    if (anyChanged || onClick === empty) {
                        onClick = CommonLambda(15, callback, state)
                        composer.f0(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.q(false)
                    CommonComposables.PrimaryButton(buttonLabel, style, size, null, null, null, null, false, false, onClickFunction,
                            composer, 432, 504)
                    composer.q(true)
                }
                Unit
            }
            11 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val title = W_2.e(2131886956, composer)
                    val onBack = second as ActionLambda
                    AppBarTitle.Title(title, null, first as ThemedColor, onBack, null, composer, 0, 18)
                }
                Unit
            }
            12 -> {
                p1 as k0.A_2
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 12 shows a FilterRow with a fixed title, the current value from arg1
                    // (which may be null) and the arg2 FilterLambda.
                    val title = W_2.e(2131886428, composer)
                    val onFilter = second as FilterLambda
                    FilterRow.Row(title, first as String?, onFilter, null, composer, 0)
                }
                Unit
            }
            13 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 13 is a debug list item: a full-width column padded by Spacing.l and
                    // Spacing.m, holding a label read through DebugActivity.getString and a line
                    // describing the arg2 Market.
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0f), Spacing.l, Spacing.m)
                    val columnPolicy = k0.y_2.a(k0.n.c, W0.d_2.m, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = W0.a_2.d(composer, headerModifier)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, columnPolicy, u1.k_2.f)
                    K0.b_2.z(composer, locals, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val label = (first as DebugActivity).getString(2131886373)
                    Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.textPrimaryLight, Palette.textPrimaryDark), null,
                            label, null)
                    val market = second as Market
                    val countryCode = market.countryCode
                    // Locale upper-cases the country it is given, so a code such as fr still
                    // reaches the lines below as F and R.
                    val locale = Locale("", countryCode)
                    // Shift the country letters into the regional indicator symbols to build the flag emoji
                    val firstIndicator = Character.codePointAt(locale.country, 0) + 127397
                    // Worked example for FR: F is code point 70 and R is 82, giving 127467 and
                    // 127479. countryCode needs at least two characters; a shorter code makes
                    // codePointAt throw.
                    val secondIndicator = Character.codePointAt(locale.country, 1) + 127397
                    val flag = String(Character.toChars(firstIndicator)) + String(Character.toChars(secondIndicator))
                    val rootLocale = Locale.ROOT
                    val countryUpper = countryCode.uppercase(rootLocale)
                    val languageUpper = market.languageCode.uppercase(rootLocale)
                    // For countryCode fr and languageCode fr, the text is the flag followed by FR
                    // - FR. Both parts are upper-cased with Locale.ROOT, so the device language
                    // does not change the letters.
                    val marketText = "$flag $countryUpper - $languageUpper"
                    Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.textSecondaryLight, Palette.textSecondaryDark), null,
                            marketText, null)
                    composer.q(true)
                }
                Unit
            }
            14 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 14 builds a debug action row. DebugLambda(1) receives the arg2 String
                    // and the Context read for LocalContext, the row content is
                    // DebugContentLambda(activity, 4) wrapped by S0.i_2.e, and ActionRow is called
                    // on the arg1 DebugActivity with flags 560.
                    val context = composer.l(LocalContext) as Context
                    val action = DebugLambda(1, second as String?, context)
                    val activity = first as DebugActivity
                    val content = S0.i_2.e(1631359483, DebugContentLambda(activity, 4), composer)
                    activity.ActionRow(action, content, composer, 560)
                }
                Unit
            }
            15 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // A null arg1 title falls back to a fixed resource string. Unlike kinds 4 to
                    // 8, no colour is passed here and the last flags value is 22 instead of 18.
                    composer.U(838623628)
                    val title = first as String?
                    val resolvedTitle = title ?: W_2.e(2131886519, composer)
                    composer.q(false)
                    AppBarTitle.Title(resolvedTitle, null, null, second as ActionLambda, null, composer, 0, 22)
                }
                Unit
            }
            16 -> {
                val scope = p1 as MainScaffoldScope
                val composer = p2 as K0.o
                // Kind 16 fills the bits under 0xe itself when the caller left them zero: 4 if
                // composer.h(scope) is true, otherwise 2. Its skip mask is 0x5b with target 18.
                // Example: changed = 0 with h true gives 4, and 4 and 91 = 0, so it draws; changed
                // = 18 stays 18 and can skip when composer.y() is true.
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.h(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val activity = first as MainActivity
                    // The effect is keyed on the activity's deep link manager and runs a
                    // DeepLinkEffect over the activity and the arg2 Z_2 state.
                    K0.b_2.f(composer, activity.kiabiDeepLinkManager, DeepLinkEffect(activity, second as Z_2<*>, null))
                    // MainNavigation receives the scope bits of changed ORed with 0x240; for
                    // changed = 4 this is 4 or 576 = 580.
                    CommonComposables.MainNavigation(scope, activity.navController, activity.navigationViewModel, composer,
                            (changed and 0xe) or 0x240)
                }
                Unit
            }
            17 -> {
                p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 17 ignores the PaddingValues and wraps the onboarding content,
                    // ImagingLambda(8) over the arg1 OnboardingActivity and the arg2 StartupState,
                    // in AppTheme with both leading flags false.
                    AppTheme.Theme(false, false,
                            S0.i_2.e(-1978611452, ImagingLambda(8, first as OnboardingActivity, second as StartupState), composer),
                            composer, 384, 3)
                }
                Unit
            }
            18 -> {
                p1 as k0.A_2
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 18 draws a barcode card: a box padded by Spacing.l, holding a column
                    // (Spacing.xs arrangement, centred by W0.d_2.n) of title, the arg1 Bitmap as
                    // an image and the arg2 code text, then a logo icon.
                    val fillElement: W0.q_2 = androidx.compose.foundation.layout.c_2.c
                    val cardModifier = androidx.compose.foundation.layout.a_2.m(fillElement, Spacing.l)
                    val boxPolicy = k0.s_2.d(W0.d_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = W0.a_2.d(composer, cardModifier)
                    val constructor = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = u1.k_2.f
                    K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = u1.k_2.e
                    K0.b_2.z(composer, boxLocals, setLocals)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != boxKeyHash) {
                        O0_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = u1.k_2.d
                    K0.b_2.z(composer, boxMaterialized, setModifier)
                    val centerHorizontally = W0.d_2.n
                    val columnPolicy = k0.y_2.a(k0.n.g(Spacing.xs), centerHorizontally, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = W0.a_2.d(composer, fillElement)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                    K0.b_2.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKeyHash) {
                        O0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, columnMaterialized, setModifier)
                    val title = W_2.e(2131886137, composer)
                    Texts.Body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.textTitleLight, Palette.textTitleDark), null, title,
                            null)
                    // The Bitmap is converted with d1.e_2 before it is drawn; its content
                    // description is fixed text, not derived from the code.
                    S7_2.c(d1.e_2(first as Bitmap), "Generated barcode", null, null, composer, 56, 252)
                    Texts.Code(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(Palette.textSecondaryLight, Palette.textSecondaryDark), null,
                            second as String?, null)
                    // Closes the column. The logo that follows is still a child of the outer box
                    // and is placed through boxScope.a with W0.d_2.a; the second q(true) closes
                    // the box.
                    composer.q(true)
                    val logoModifier = boxScope.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18f), W0.d_2.a)
                    val logoColor = ThemedColor(Palette.logoLight, Palette.logoDark)
                    TintedIcon.Icon(X_2.h(2131231078, composer), "Acme logo", logoModifier, logoColor, composer, 48, 0)
                    composer.q(true)
                }
                Unit
            }
            19 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 19 shows the gallery for the arg1 Resource, padded by Spacing.xl. Its
                    // image-click wrapper, GalleryLambda(5) over arg2, is stored and rebuilt when
                    // composer.h(onImage) returns true or the sentinel is seen.
                    val galleryModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, Spacing.xl, 0.0f, 2)
                    composer.U(304110770)
                    val onImage = second as Function2<*, *, *>
                    val imageChanged = composer.h(onImage)
                    var onImageClick = composer.I()
                    if (imageChanged || onImageClick === empty) {
                        onImageClick = GalleryLambda(5, onImage)
                        composer.f0(onImageClick)
                    }
                    val onImageClickFunction = onImageClick as Function2<*, *, *>
                    composer.q(false)
                    ProductGallery.Gallery(first as Resource, galleryModifier, onImageClickFunction, composer, 8)
                }
                Unit
            }
            20 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Kind 20 draws the header of the arg1 ProductEntity from its tags, title,
                    // reference and price. The action wrapper HeaderLambda(15) over arg2 is stored
                    // under the same rule as kind 19.
                    val headerModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, Spacing.xl, 0.0f, 2)
                    val product = first as app.model2.ProductEntity
                    val title = product.title
                    composer.U(304181344)
                    val onAction = second as Function1<*, *>
                    val actionChanged = composer.h(onAction)
                    var onHeaderAction = composer.I()
                    if (actionChanged || onHeaderAction === empty) {
                        onHeaderAction = HeaderLambda(15, onAction)
                        composer.f0(onHeaderAction)
                    }
                    val onHeaderActionFunction = onHeaderAction as Function1<*, *>
                    composer.q(false)
                    val reference = product.reference
                    val price = product.price
                    ProductHeader.Header(product.tags, title, reference, price, headerModifier, onHeaderActionFunction, composer, 4096)
                }
                Unit
            }
            21 -> animatedPanel(p1, p2, p3)
            22 -> {
                p1 as AvailabilityResult
                val composer = p2 as K0.o
                (p3 as Number).toInt()
                // Kind 22 uses p1 only for its cast and looks up the arg2 variant's id in the data
                // of the arg1 Resource. Missing Resource data, a null byVariant map or an absent
                // id all give null.
                val result = ResourceData.dataOrNull(first as Resource) as AvailabilityResult?
                val availability = result?.byVariant?.get((second as ProductVariant).id) as Availability?
                composer.U(-1480137701)
                val shown: Unit?
                if (availability == null) {
                    shown = null
                } else {
                    AvailabilityBadge.Badge(availability, null, null, null, composer, 0, 14)
                    shown = Unit
                }
                composer.q(false)
                // The fallback badge is drawn outside the keyed block, so the Unknown badge and a
                // real badge sit at different places in the call sequence; it passes flags 6 where
                // the keyed badge passes 0.
                if (shown == null) {
                    AvailabilityBadge.Badge(Availability.Unknown, null, null, null, composer, 6, 14)
                }
                Unit
            }
            23 -> variantSection(p1, p2, p3)
            24 -> itemsRow(p1, p2, p3)
            25 -> loadingItem(p1, p2, p3)
            26 -> deliveryDetails(p1, p2, p3)
            27 -> appBarTitle(p1, p2, p3)
            else -> {
                // Every kind outside 0 to 27 lands here: a full-width banner box coloured from the
                // banner palette pair with shape d1.H_2.a, holding a row with a gauge or a
                // placeholder followed by a remote image.
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as K0.o
                (p3 as Number).toInt()
                val bannerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        ThemeColors.resolve(ThemedColor(Palette.bannerLight, Palette.bannerDark)), d1.H_2.a)
                val bannerPolicy = k0.s_2.d(W0.d_2.a, false)
                val bannerKeyHash = composer.P
                val bannerLocals = composer.n()
                val bannerMaterialized = W0.a_2.d(composer, bannerModifier)
                val constructor = u1.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = u1.k_2.f
                K0.b_2.z(composer, bannerPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                K0.b_2.z(composer, bannerLocals, setLocals)
                val setKeyHash = u1.k_2.g
                if (composer.O || composer.I() != bannerKeyHash) {
                    O0_2.x(bannerKeyHash, composer, bannerKeyHash, setKeyHash)
                }
                val setModifier = u1.k_2.d
                K0.b_2.z(composer, bannerMaterialized, setModifier)
                // The row starts from a_2.g with f0_2.Max, is padded by Spacing.xl and Spacing.l,
                // uses the Spacing.l arrangement and is aligned by centerVertically.
                val intrinsicRow = androidx.compose.foundation.layout.a_2.g(modifierCompanion, f0_2.Max)
                val horizontalPadding = Spacing.xl
                val rowSpacing = Spacing.l
                val rowModifier = androidx.compose.foundation.layout.a_2.n(intrinsicRow, horizontalPadding, rowSpacing)
                val centerVertically = W0.d_2.l
                val rowPolicy = v0_2.a(k0.n.g(rowSpacing), centerVertically, composer, 48)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = W0.a_2.d(composer, rowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
                K0.b_2.z(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKeyHash) {
                    O0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                K0.b_2.z(composer, rowMaterialized, setModifier)
                val rowScope = y0.a
                val account = first as LoyaltyAccount
                val balance = account.balance
                // A null balance and a null amount both skip the gauge. The amount is converted to
                // Double for ProgressGauge.Gauge, and expiresAt is read again from
                // account.balance, null when the balance is null.
                val amount: Number? = if (balance != null) balance.amount else null
                composer.U(767240177)
                val gauge: Unit?
                if (amount == null) {
                    gauge = null
                } else {
                    val value = amount.toDouble()
                    val currentBalance = account.balance
                    val expiresAt = if (currentBalance != null) currentBalance.expiresAt else null
                    ProgressGauge.Gauge(rowScope.a(modifierCompanion, 1.0f, true), value, expiresAt, composer, 0)
                    gauge = Unit
                }
                composer.q(false)
                composer.U(767240552)
                // Without a gauge, a placeholder box takes the same rowScope.a(..., 1.0f, true)
                // modifier and shows a subtitle above an empty bar (0.0 and 0L). The row therefore
                // has the same children layout whether or not an amount exists.
                if (gauge == null) {
                    val placeholderModifier = androidx.compose.foundation.layout.c_2.b(rowScope.a(modifierCompanion, 1.0f, true), 1.0f)
                    val placeholderPolicy = k0.s_2.d(W0.d_2.e, false)
                    val placeholderKeyHash = composer.P
                    val placeholderLocals = composer.n()
                    val placeholderMaterialized = W0.a_2.d(composer, placeholderModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, placeholderPolicy, setMeasurePolicy)
                    K0.b_2.z(composer, placeholderLocals, setLocals)
                    if (composer.O || composer.I() != placeholderKeyHash) {
                        O0_2.x(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, placeholderMaterialized, setModifier)
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val itemSpacing = Spacing.s
                    val columnPolicy = k0.y_2.a(k0.n.g(itemSpacing), W0.d_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = W0.a_2.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                    K0.b_2.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKeyHash) {
                        O0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, columnMaterialized, setModifier)
                    val label = W_2.e(2131887054, composer)
                    Texts.Subtitle(0, 0, 0, 0, 0, 505, null, composer, ThemedColor(Palette.textPrimaryLight, Palette.textPrimaryDark), null,
                            label, null)
                    // The bar sits under the subtitle with itemSpacing in its second padding slot
                    // (13 as the trailing int); flags 54 go with the composer.
                    ProgressGauge.Bar(0.0, 0L, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, itemSpacing, 0.0f, 0.0f, 13),
                            composer, 54, 0)
                    // These two calls close the placeholder's column and then its box; the keyed
                    // block around them closes right after with q(false).
                    composer.q(true)
                    composer.q(true)
                }
                composer.q(false)
                // The image gets 128f through c_2.d and 96f through c_2.n, after a_2.j with 0f and
                // minus Spacing.xxl.
                val imageModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0f, Spacing.xxl * -1), 128f), 96f)
                val cornerSize = 8f
                // The frame uses one 8f corner shape for both y6_2.c and the 1f border in
                // d1.r_2.c.
                val framedImage = N7_2.a(y6_2.c(imageModifier, s0.f_2.a(cornerSize)), 1f, d1.r_2.c, s0.f_2.a(cornerSize))
                val contentScale = s1.p_2.a
                val imageLoader = RemoteImage.rememberImageLoader(composer)
                // RemoteImage draws the arg2 String, which may be null, with the loader from
                // rememberImageLoader and contentScale s1.p_2.a.
                RemoteImage.Image(second as String?, framedImage, imageLoader, null, null, contentScale, false, null, null, null, composer,
                        221696, 968)
                // The last two calls close the row and then the banner box, pairing with their
                // composer.Y() calls in reverse order.
                composer.q(true)
                composer.q(true)
                Unit
            }
        }
    }
}
