/*
 * Builds the composable blocks of the store list screen as one Function2 whose kind picks the
 * block, casting firstArg, secondArg, thirdArg and callback to the types that block needs. Kind 0
 * lays out a header section inside a row, and kind 1 shows a dropdown menu while a store name is
 * set. Kind 2 shows a full-width button for the selected store. Kinds 3 and up render a selectable
 * item list whose select action differs only by an index. Blocks that create callbacks remember
 * them in the composition keyed on callback, so a new action is built only when callback changes.
 * A wrong argument type for a kind fails with ClassCastException when that block composes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.store.detail

import addreview.AnswerUpdateHandler as FilterSelectCallback
import app.feedback.RatingDialogHandler as FilterOptionSelectAction
import app.lambdas.DropDownMenu
import app.model.HeaderState
import app.model2.StoreEntity
import app.shop.ComposeContentLambda
import app.theme.ColorTheme
import app.theme.Dimens
import app.ui.input.ClearInputAction
import app.navigation.ContentSlotLambda
import app.ui2.ItemListContent
import app.ui2.SheetTextButton
import app.ui2.StoreText
import app.ui2.VectorParser
import helpers.KeyHashes as ComposeOutlines
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import layout.Rows.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import lambdas.ComposableLambdas.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * The meaning of each field depends on kind. The secondary constructors fix the order for kinds 1
 * and 2, and the primary one must be given matching types for the other kinds.
 */
class StoreListContent(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2: firstArg holds the selected-store state, secondArg the modifier and thirdArg the
     * theme.
     */
    constructor(
        selectedStore: MutableState<*>,
        modifier: Modifier,
        theme: ColorTheme,
        callback: Function1<Any?, Unit>,
    ) : this(selectedStore, modifier, callback, theme, 2)

    /**
     * Kind 1: firstArg is the store name, secondArg the state handed to ClearInputAction and
     * thirdArg the theme.
     */
    constructor(
        storeName: String,
        callback: Function1<Any?, Unit>,
        state: MutableState<*>,
        theme: ColorTheme,
    ) : this(storeName, state, callback, theme, 1)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Skip check shared by every kind: with nothing changed and skipping allowed, the
                // whole block is left as previously composed.
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    val modifier: Modifier = Modifier
                    // These steps inline what a Row layout does. The measure policy, composite key
                    // hash, locals and materialised modifier are gathered before the node exists
                    // so they can be applied to it.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, p1, 0)
                    val compositeKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. The Updater sets that follow must come after
                    // this step because they apply to the current node.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered hash
                    // differs, so an unchanged node is not updated again.
                    if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    val onSelect = callback
                    val onOptionSelected = thirdArg as Function1<Any?, Unit>
                    val onBack = secondArg as Function0<Unit>
                    // The section content is wrapped in a remembered composable lambda with a
                    // fixed key, so the lambda instance is reused across recompositions.
                    val content = rememberComposableLambda(
                        -106540586,
                        true,
                        ComposeContentLambda(onBack, onSelect, onOptionSelected, 2),
                        p1,
                    )
                    // SectionLayout is emitted before endNode, so it becomes a child of the row
                    // node.
                    VectorParser.SectionLayout(firstArg as HeaderState, content, p1, 56)
                    p1.endNode()
                } else {
                    p1.skipToGroupEnd()
                }
            }

            1 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    val storeName = firstArg as String
                    // An empty name emits nothing, so the dropdown leaves the composition.
                    if (storeName.isNotEmpty()) {
                        // The replace group isolates the remembered dismiss action so its slot
                        // stays paired with this branch whether or not the menu was shown last
                        // time.
                        p1.startReplaceGroup(1141048420)
                        val onClick = callback
                        val changed = p1.changed(onClick)
                        var remembered = p1.rememberedValue()
                        // Composer.Empty marks a slot that was never written. With the change
                        // check, this builds the ClearInputAction once and rebuilds it only for a
                        // different callback, not for a different state object.
                        if (changed || remembered === Composer.Empty) {
                            val state = secondArg as MutableState<Any?>
                            remembered = ClearInputAction(onClick, state, 1)
                            p1.updateRememberedValue(remembered)
                        }
                        val onDismissRequest = remembered as Function0<Unit>
                        p1.endReplaceGroup()
                        val theme = thirdArg as ColorTheme
                        DropDownMenu(
                            onDismissRequest,
                            null,
                            false,
                            null,
                            null,
                            null,
                            rememberComposableLambda(338448393, true, ContentSlotLambda(theme, 2), p1),
                            p1,
                            1572864,
                            62,
                        )
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }

            2 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // The state value must be a StoreEntity or null; null hides the button
                    // entirely.
                    val retry = (firstArg as MutableState<*>).value as StoreEntity?
                    if (retry != null) {
                        // fillMaxWidth(1.0f) spans the whole available width and the padding is
                        // applied inside it, so the centred content sits within the padded area.
                        val modifier = (secondArg as Modifier).fillMaxWidth(1.0f).padding(Dimens.contentPadding)
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val compositeKeyHash = p1.compoundKeyHash
                        val localMap = p1.currentCompositionLocalMap
                        val materialized = p1.materialize(modifier)
                        val factory = ComposeUiNode.Constructor
                        p1.startReusableNode()
                        if (p1.inserting) {
                            p1.createNode(factory)
                        } else {
                            p1.useNode()
                        }
                        Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                        val text = StoreText.text(2131886710, p1)
                        val onStoreSelected = callback
                        // A click passes this same store to callback through StoreSelectAction
                        // kind 1; the store is the one read when this block composed.
                        val selectAction = StoreSelectAction(onStoreSelected, retry, 1)
                        SheetTextButton(
                            text,
                            null,
                            null,
                            null,
                            thirdArg as ColorTheme,
                            false,
                            false,
                            selectAction,
                            p1,
                            0,
                            110,
                        )
                        // Closes the box node opened above; SheetTextButton was emitted as its
                        // child.
                        p1.endNode()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }

            3 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // Kinds 3 to 5 and the else branch differ only in this group key and the index
                    // given to FilterOptionSelectAction (0 to 3). Distinct keys keep their
                    // remembered actions in separate groups.
                    p1.startReplaceGroup(-1717527373)
                    // Here callback must be a FilterSelectCallback, a narrower type than the
                    // constructor declares.
                    val onFilterSelected = callback as FilterSelectCallback
                    val changed = p1.changed(onFilterSelected)
                    var remembered = p1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        val selectionState = thirdArg as MutableState<*>
                        remembered = FilterOptionSelectAction(0, onFilterSelected, selectionState)
                        p1.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<Any?, Unit>
                    p1.endReplaceGroup()
                    // The selected index is an Int or null, and the nullable cast lets null
                    // through.
                    val selectedIndex = secondArg as Int?
                    ItemListContent(firstArg as List<*>, selectedIndex, onSelect, p1, 8)
                } else {
                    p1.skipToGroupEnd()
                }
            }

            4 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    p1.startReplaceGroup(-1717482701)
                    // The index 1 variant of the kind 3 block.
                    val onFilterSelected = callback as FilterSelectCallback
                    val changed = p1.changed(onFilterSelected)
                    var remembered = p1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        val selectionState = thirdArg as MutableState<*>
                        remembered = FilterOptionSelectAction(1, onFilterSelected, selectionState)
                        p1.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<Any?, Unit>
                    p1.endReplaceGroup()
                    val selectedIndex = secondArg as Int?
                    ItemListContent(firstArg as List<*>, selectedIndex, onSelect, p1, 8)
                } else {
                    p1.skipToGroupEnd()
                }
            }

            5 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    p1.startReplaceGroup(-1717438545)
                    // The index 2 variant of the kind 3 block.
                    val onFilterSelected = callback as FilterSelectCallback
                    val changed = p1.changed(onFilterSelected)
                    var remembered = p1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        val selectionState = thirdArg as MutableState<*>
                        remembered = FilterOptionSelectAction(2, onFilterSelected, selectionState)
                        p1.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<Any?, Unit>
                    p1.endReplaceGroup()
                    val selectedIndex = secondArg as Int?
                    ItemListContent(firstArg as List<*>, selectedIndex, onSelect, p1, 8)
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // Every kind other than 0 to 5 lands here and uses index 3.
                    p1.startReplaceGroup(-145004275)
                    val onFilterSelected = callback as FilterSelectCallback
                    val changed = p1.changed(onFilterSelected)
                    var remembered = p1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        val selectionState = thirdArg as MutableState<*>
                        remembered = FilterOptionSelectAction(3, onFilterSelected, selectionState)
                        p1.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<Any?, Unit>
                    p1.endReplaceGroup()
                    val selectedIndex = secondArg as Int?
                    ItemListContent(firstArg as List<*>, selectedIndex, onSelect, p1, 8)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
