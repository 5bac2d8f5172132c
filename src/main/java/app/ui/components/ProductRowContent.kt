/*
 * Routes one four-argument call to one of five bodies chosen by id, with source and target
 * supplying that body's data and callback. Ids 0 and 3, and any id outside 0 to 3, each compose
 * one lazy-list row from source at the given index: a selectable label, a filter chip, or a
 * product card with a divider. Id 1 reads its arguments as rectangle bounds and asks the platform
 * AutofillManager to autofill a node. Id 2 emits a layout node around a content lambda. The
 * composable bodies share one pattern: derive dirty bits from the change flags, skip when allowed,
 * and otherwise open groups that are closed in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import android.view.autofill.AutofillManager
import app.model2.ProductLight as ProductListItem
import app.theme.Palette
import app.theme.ThemeColor
import autofill.AutofillHelper
import box.BoxLayout
import box.Spacers
import chips.FilterChip
import app.filters.AppliedFilter as Filter
import app.shop.ShopLambda2 as ItemClickHandler
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import node.AutofillNode
import node.UiNodeOps
import numbers.Rounding
import runtime.ComposeUtils
import runtime.Composer
import runtime.EmptyValue
import runtime.changedInt
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import shapes.Shapes
import app.sort.SortLabel.Companion as SortOptionParser
import support.KeyHashUpdater
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier
import widgets.ProductCard
import widgets.SelectableText
import widgets.Strings
import widgets.ThemeColors

/**
 * Four-argument content lambdas shared by several screens; [id] selects which one runs.
 */
class ProductRowContent(
    @JvmField val id: Int,
    @JvmField val source: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (id) {
            0 -> {
                // p1 is the item scope, p2 the row index into source, p3 the composer and p4 the
                // caller's change flags.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                // Mask 6 holds the scope's flags and mask 0x30 the index's. When the caller left a
                // slot at zero, the composer is asked: 4 or 2 mark the scope as changed or
                // unchanged, and 32 or 16 do the same for the index.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                // The body runs unless the masked value is exactly 146, which means bits 2, 16 and
                // 128 are set and bit 1 is clear. For example, flags of 0 give dirty 18, which is
                // not 146, so the row composes.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Throws if source is not a list, if index is out of range, or if the element
                    // is not a String.
                    val label = (source as List<*>)[index] as String
                    composer.startReplaceGroup(-1697672850)
                    composer.startReplaceGroup(1469258191)
                    val onSelect = target as Function1<*, *>
                    // `or` evaluates both changed calls on every pass, whereas `||` would skip the
                    // second call once the first reports a change.
                    val invalid = composer.changed(onSelect) or composer.changed(label)
                    var cached = composer.rememberedValue()
                    // The click wrapper is rebuilt only when the callback or the label changed, or
                    // when nothing is remembered yet. An unchanged row therefore keeps the same
                    // instance.
                    if (invalid || cached === EmptyValue.INSTANCE) {
                        cached = ClickActionInvoker(0, onSelect, label)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as Function0<*>
                    // Closes the inner group; the next end closes the outer one, so the two pairs
                    // nest.
                    composer.end(false)
                    SelectableText.show(label, onClick, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val helper = source as AutofillHelper
                // helper.rect is one shared object that each call overwrites, so it always holds
                // the latest request's bounds. p1 to p4 are left, top, right and bottom.
                helper.rect.set(left, top, right, bottom)
                // Autofill is requested for the node's id on helper.view. The cast throws if the
                // helper's platform manager is not an AutofillManager.
                val nodeId = (target as AutofillNode).id
                (helper.platform.manager as AutofillManager).requestAutofill(helper.view, nodeId, helper.rect)
                Unit
            }
            2 -> {
                val scope = p1 as BoxScope
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                // Uses the same flag derivation as the list rows, except that slot p2 is a
                // Modifier checked with changed rather than changedInt.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // source's modifier comes first in the chain, and the caller's modifier is
                    // appended after it.
                    val combined = (source as Modifier).then(modifier)
                    val measurePolicy = BoxLayout.measurePolicyFor(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, combined)
                    val constructor = UiNodeOps.CONSTRUCTOR
                    // Opens a reusable node, creating it only while inserting and otherwise
                    // reusing the existing one. end(true) below closes this node rather than a
                    // plain group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Applies the measure policy, then the locals, then the key hash, then the
                    // modifier to the node.
                    ComposeUtils.update(composer, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.update(composer, locals, UiNodeOps.SET_LOCALS)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.update(composer, materialized, UiNodeOps.SET_MODIFIER)
                    (target as ComposableLambda).invoke(scope, composer, dirty and 0xe)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Same slot layout and flag handling as id 0, but each element of source is read
                // as an applied filter.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val filter = (source as List<*>)[index] as Filter
                    composer.startReplaceGroup(1319682280)
                    composer.startReplaceGroup(-960919856)
                    val type = filter.type
                    val value = filter.value
                    val label: String
                    // Each label branch opens and closes its own group with a distinct key before
                    // the enclosing group closes.
                    when (type) {
                        "SORT" -> {
                            composer.startReplaceGroup(-1501804797)
                            // A SORT value is parsed into a sort option, and that option's label
                            // resource supplies the text.
                            val sortOption = SortOptionParser.parse(value)
                            composer.startReplaceGroup(-240422453)
                            label = Strings.get(sortOption.labelRes, composer)
                            composer.end(false)
                            composer.end(false)
                        }
                        "PRICE" -> {
                            composer.startReplaceGroup(-1501698033)
                            // A PRICE value holds a minimum and a maximum separated by ';', and
                            // the first and last parts are used. A value with no ';' uses the same
                            // part for both. A part that is not a number, such as the empty one in
                            // ";50", shows as #.
                            val minPrice = value.split(";").first().toDoubleOrNull()
                            val minLabel: Any = if (minPrice != null) Rounding.toInt(minPrice) else "#"
                            val maxPrice = value.split(";").last().toDoubleOrNull()
                            label = Strings.getFormatted(
                                2131886438,
                                arrayOf(minLabel, if (maxPrice != null) Rounding.toInt(maxPrice) else "#"),
                                composer
                            )
                            composer.end(false)
                        }
                        "ARMATURE",
                        "NOUVEL_ATTRIBUT_POUR_LE_GUIDE",
                        "CUSTOMIZABLE_ENABLED",
                        "SO_EASY___COLLECTION_FACILE_A_ENFILER" -> {
                            // These four types show the filter's attribute label instead of its
                            // value label.
                            composer.startReplaceGroup(-1501202281)
                            composer.end(false)
                            label = filter.attributeLabel
                        }
                        else -> {
                            // Every other type, including unknown ones, shows the value label.
                            composer.startReplaceGroup(-1501145117)
                            composer.end(false)
                            label = filter.valueLabel
                        }
                    }
                    // Closes the group opened just before the type switch.
                    composer.end(false)
                    composer.startReplaceGroup(-1065804785)
                    val onSelect = target as Function2<*, *, *>
                    // The chip's click wrapper is remembered and rebuilt only when the
                    // two-argument callback or the filter changes.
                    val invalid = composer.changed(onSelect) or composer.changed(filter)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === EmptyValue.INSTANCE) {
                        cached = ClickActionInvoker(5, onSelect, filter)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as Function0<*>
                    composer.end(false)
                    FilterChip.show(label, onClick, null, false, composer, 0)
                    // Closes the outermost group of the row.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every id other than 0 to 3; renders source[index] as a product card.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (source as List<*>)[index] as ProductListItem
                    composer.startReplaceGroup(-1778665398)
                    // The card's click wrapper pairs the handler with the item and is built on
                    // every composition, not remembered.
                    ProductCard.show(
                        item,
                        null,
                        null,
                        ThemeColor(Palette.CARD_PRIMARY, Palette.CARD_SECONDARY),
                        ClickActionInvoker(6, target as ItemClickHandler, item),
                        composer,
                        8,
                        6
                    )
                    // A spacer follows each card, drawn with the divider colour pair and a
                    // rectangle shape.
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1),
                                1.0f
                            ),
                            ThemeColors.resolve(ThemeColor(Palette.DIVIDER_PRIMARY, Palette.DIVIDER_SECONDARY)),
                            Shapes.RECTANGLE
                        )
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
