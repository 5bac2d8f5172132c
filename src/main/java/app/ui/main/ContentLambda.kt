/*
 * Draws one of six screen parts through a Composer, picked by kind: a page indicator, the main
 * scaffold, a row of selectable options, a text row with an optional button, a row of icon
 * buttons, or a route's content. Each branch first checks the change flags and skips its whole
 * group when it is allowed to. Rows and columns are emitted as nodes directly: each node is
 * created or reused, given its measure policy, locals, key hash and modifier, and closed with
 * end(true). Replace groups with fixed keys wrap conditional or remembered values and are closed
 * with end(false), so the group structure stays the same on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.main

import app.catalog.ActionLambda
import layout.LayoutWeightElement
import checks.Preconditions
import checks.fail
import clicks.ClickAction
import com.google.android.gms.internal.measurement.H2
import com.google.android.gms.internal.measurement.e
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import components.Clips
import components.Icons
import components.RadioButtons
import components.StateChecks
import components.ThemeColors
import composables.ComposableLambdas
import content.MainContent
import graphics.RectangleShapes
import groups.Groups
import icons.IconContents
import androidx.compose.foundation.interaction.MutableInteractionSource
import keys.KeyHashes
import labels.LabelContent
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.Buttons
import material.Ripples
import material.Scaffolds
import material.Texts
import material.Typographies
import app.lambdas.Typography
import navigation.ScreenActions
import node.NodeOps
import options.Option
import pager.PagerState
import pager.currentPage
import pager.pageCount
import ranges.FloatRanges
import routes.Route
import routes.RouteContext
import runtime.Composer
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.Composers
import runtime.NodeUpdates
import runtime.ValueState
import activity.main.coroutines.MainScaffoldState
import scaffold.ScaffoldSlot
import screens.RouteScope
import shapes.RoundShapes
import status.ScreenStatus
import texts.StyledText
import theme.ColorPair
import app.theme.Dimens
import theme.Palette
import toggles.StateAction
import ui.Alignments
import ui.Materialization
import ui.ModifierCompanion

/**
 * Composable content of several screens in one class; [kind] selects which one is drawn
 * and what [first], [second] and [third] hold.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Every kind casts composerArg to Composer and changed to Number, then casts first, second and
     * third to the types its branch needs, so a wrong type fails with ClassCastException at that
     * cast. Each branch ends in Unit, so the result is always Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Marks a slot that holds nothing yet; remembered values are compared with it by identity
        // (===) before a new value is built.
        val empty = Composers.EMPTY
        val modifier = ModifierCompanion.INSTANCE
        // Kinds 0 to 4 each select their own branch; every other value, negative ones included,
        // falls through to the route branch.
        return when (kind) {
            // One dot per page, the current page drawn with the selected size and color.
            0 -> {
                val composer = composerArg as Composer
                // The mask 0xb keeps bits 0, 1 and 3 of changed, and the group is skipped when
                // they equal 2 and the composer allows skipping. For example, changed 2 or 6 masks
                // to 2 and may skip, while changed 3 masks to 3 and always draws.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val pagerState = first as PagerState
                    // With pageCount 3 and current page 1, dots 0 and 2 get the idle color and
                    // size, and dot 1 gets the selected color and size; a count of 0 draws
                    // nothing.
                    val pageCount = pagerState.pageCount()
                    for (page in 0 until pageCount) {
                        val color: androidx.compose.ui.graphics.Color
                        if (pagerState.currentPage() == page) {
                            // The two colors are resolved inside replace groups with different
                            // keys, so the composer keeps the selected and idle branches apart
                            // when the current page moves; each group is closed before the next
                            // call.
                            composer.startReplaceGroup(-931811003)
                            color = ThemeColors.resolve(ColorPair(Palette.indicatorSelected, Palette.indicatorSelectedAlt))
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-931683779)
                            color = ThemeColors.resolve(ColorPair(Palette.indicatorIdle, Palette.indicatorIdleAlt))
                            composer.end(false)
                        }
                        val vertical = IndicatorOrientation.Vertical
                        // second may be null; null is not Vertical, so a null orientation gets the
                        // same sizing as a horizontal indicator.
                        val orientation = second as IndicatorOrientation?
                        val sizes = third as IndicatorSizes
                        // Only the current page's dot gets selectedSize. It always goes to the
                        // inner sizing call, which is d when vertical and n otherwise, and the
                        // outer call always gets size.
                        val dotModifier = if (orientation == vertical)
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(modifier,
                                if (pagerState.currentPage() == page) sizes.selectedSize else sizes.size), sizes.size)
                        else
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                if (pagerState.currentPage() == page) sizes.selectedSize else sizes.size), sizes.size)
                        // The circle clip comes before the color call, and the sizing chain is
                        // appended last with then.
                        Spacers.spacer(androidx.compose.foundation.a_2.b(Clips.clip(modifier, RoundShapes.circle), color,
                            RectangleShapes.rectangle).then(dotModifier), composer, 0)
                    }
                }
                Unit
            }
            // Main scaffold with its top bar, snackbar host and content.
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // first holds the scaffold state that both slot lambdas and the content share;
                    // second must be the MainActivity and third a ValueState, and both are handed
                    // on to MainContent.
                    val scaffoldState = first as MainScaffoldState
                    // Each slot lambda goes through ComposableLambdas.remember under its own fixed
                    // key; ScaffoldSlot indexes 0 and 1 choose two different slots built from the
                    // same state.
                    Scaffolds.scaffold(androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.c_2.c),
                        ComposableLambdas.remember(-672622928, ScaffoldSlot(scaffoldState, 0), composer), null,
                        ComposableLambdas.remember(-1483198482, ScaffoldSlot(scaffoldState, 1), composer), null, 0, 0L, 0L, null,
                        ComposableLambdas.remember(202560709,
                            MainContent(scaffoldState, second as MainActivity, third as ValueState, 9), composer),
                        composer, 805309488, 500)
                }
                Unit
            }
            // Row of selectable options, each with an icon, a label and a radio button.
            2 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), Dimens.contentPadding)
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowModifier = Materialization.materialize(composer, padded)
                    val factory = NodeOps.factory
                    // Opens a reusable node: while inserting, a new node comes from
                    // NodeOps.factory, otherwise the existing node is reused. The setters below
                    // then update it, and end(true) closes it after all of its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so a row whose hash has not changed does not rewrite it on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowModifier, NodeOps.setModifier)
                    // One replace group wraps the whole option loop; it is closed after the loop
                    // and before the row node ends.
                    composer.startReplaceGroup(1009279109)
                    (first as List<Option>).map { option ->
                        composer.startReplaceGroup(238295364)
                        // The interaction source is kept in the composer slot and built by H2.e
                        // only while the slot is still empty. The same source feeds both the
                        // clickable and the radio button of this option.
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = H2.e(composer)
                        }
                        val interactionSource = remembered as MutableInteractionSource
                        composer.end(false)
                        if (!(1.0f > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero")
                        }
                        // The weight of 1.0 is capped at Float.MAX_VALUE and so stays 1.0, which
                        // gives every option column the same weight.
                        val element = LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                        val ripple = Ripples.ripple(0.0f, 6)
                        composer.startReplaceGroup(238304266)
                        val onSelect = second as Function1<*, *>
                        // Uses or rather than || so both changed checks run on every pass and keep
                        // their slot order. The click action is rebuilt when the callback or the
                        // option changes, or when nothing is stored yet, and is reused otherwise.
                        val inputsChanged = composer.changed(onSelect) or composer.changed(option)
                        var action = composer.rememberedValue()
                        if (inputsChanged || action === empty) {
                            action = ActionLambda(25, onSelect, option)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.end(false)
                        val clickable = androidx.compose.foundation.c_2.b(element, interactionSource, ripple, false, null,
                            onClick, 28)
                        val centerHorizontally = Alignments.centerHorizontally
                        val startArrangement = Arrangements.start
                        // Each option is a column with its children centered horizontally and
                        // Dimens.spacing between the icon, the label and the radio button.
                        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(Dimens.spacing),
                            centerHorizontally, composer, 48)
                        val itemKeyHash = composer.compoundKeyHash
                        val itemLocals = composer.currentLocals()
                        val itemModifier = Materialization.materialize(composer, clickable)
                        val itemFactory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                        NodeUpdates.set(composer, itemLocals, NodeOps.setLocals)
                        val setItemKeyHash = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != itemKeyHash) {
                            KeyHashes.update(itemKeyHash, composer, itemKeyHash, setItemKeyHash)
                        }
                        NodeUpdates.set(composer, itemModifier, NodeOps.setModifier)
                        val iconRes = option.iconRes
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 64)
                        Icons.icon(iconRes, iconModifier, null, null, null, null, false, null, null, null, composer,
                            1573296, 952)
                        StyledText.render(3, 0, 0, 0, 0, 500, null, composer,
                            ColorPair(Palette.optionLabel, Palette.optionLabelAlt), null, option.label, null)
                        // Selection compares option.id with third using ==. When third is null,
                        // only an option with a null id counts as selected, and when several
                        // options share the id, each of them is marked.
                        val selected = option.id == third as String?
                        RadioButtons.radioButton(androidx.compose.foundation.layout.c_2.j(modifier, 24), selected, false,
                            interactionSource, null, null, composer, 3078, 52)
                        // Closes the option column node; after the loop, the loop group and then
                        // the row node are closed, the reverse of the order they were opened in.
                        composer.end(true)
                        Unit
                    }
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
            // Text row with an optional text button.
            3 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically,
                        composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowModifier = Materialization.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowModifier, NodeOps.setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // The weight of 1.0 lets the text take the space the button leaves, with
                    // horizontal and vertical padding around it.
                    val element = LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                    val verticalPadding = Dimens.verticalPadding
                    val textModifier = androidx.compose.foundation.layout.a_2.n(element, Dimens.horizontalPadding,
                        verticalPadding)
                    // The text style is read from the composition local Typographies.LOCAL, so it
                    // follows whatever typography is provided above this call.
                    val style = (composer.consume(Typographies.LOCAL) as Typography).bodyStyle
                    val textColor = ThemeColors.resolve(ColorPair(Palette.bannerText, Palette.bannerTextAlt))
                    Texts.text(first as String, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65528)
                    // The group is opened even when there is no label, so the group structure
                    // stays the same whether or not the button is shown.
                    composer.startReplaceGroup(2052302810)
                    // third is cast to a click callback only when the label is present, so third
                    // may be null whenever second is null.
                    val actionLabel = second as String?
                    if (actionLabel != null) {
                        // The button content is the label text wrapped in LabelContent and kept
                        // under a fixed key.
                        val buttonContent = ComposableLambdas.remember(-2112430543, LabelContent(actionLabel, 2), composer)
                        Buttons.textButton(third as () -> Unit, null, false, null, null, null, null, null, null,
                            buttonContent, composer, 805306368, 510)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
            // Row of icon buttons, the first one only shown for some states.
            4 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Dimens.spacing
                    val padded = androidx.compose.foundation.layout.a_2.m(modifier, spacing)
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val rowModifier = Materialization.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowModifier, NodeOps.setModifier)
                    composer.startReplaceGroup(-172761729)
                    // first is a ValueState whose value must be a ScreenStatus. The primary button
                    // appears only when StateChecks.isShown accepts that status, and its click
                    // goes to a ClickAction built with second.
                    if (StateChecks.isShown((first as ValueState).value as ScreenStatus)) {
                        Buttons.iconButton(ClickAction(12, second as ScreenActions), null, false, null, null, null,
                            IconContents.primary, composer, 1572864, 62)
                    }
                    // The toggle action is built only once, when the slot is empty, and reused
                    // afterwards; it is not rebuilt if a different ValueState arrives as third
                    // later.
                    var toggle = Groups.nextRememberedValue(-172736769, composer, false)
                    if (toggle === empty) {
                        toggle = StateAction(10, third as ValueState)
                        composer.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    composer.end(false)
                    // The secondary button is always shown, so the row holds one or two buttons.
                    Buttons.iconButton(onToggle, null, false, null, null, null, IconContents.secondary, composer,
                        1572870, 62)
                    composer.end(true)
                }
                Unit
            }
            // Content of a route.
            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // second and third build the RouteScope in which first, the Route, composes
                    // its content.
                    val routeScope = RouteScope(second as ValueState, third as RouteContext)
                    (first as Route).content(routeScope, composer, 64)
                }
                Unit
            }
        }
    }
}
