/*
 * Builds an action card by driving the Composer by hand: a column node whose modifier chain
 * carries a CategoryClickAction for the given node and listener, a centred box inside it, and in
 * that box an image from a resource and a text label. Each node is started, then given its measure
 * policy, composition locals, key hash and modifier through NodeUpdates, in that order. Two
 * helpers follow: one remembers a saveable state holder tied to the current registry, and one
 * throws for an unknown field index.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.actions.CategoryClickAction
import app.cards.CardRestartBlock
import app.cards.CategoryClickListener
import app.common.ComposeShared
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.LayoutArrangement
import app.measure.ContentScales
import app.model2.TaxonomyNode
import runtime.currentCompositionLocalMap
import runtime.end
import app.modifier.ComposedModifiers
import app.modifier.ModifierCompanion
import app.modifier.UiAlignment
import app.node.UiNodeSetters
import app.runtime.NodeUpdates
import androidx.compose.runtime.Composer
import app.saveable.SaveableLocals
import app.saveable.SaveableStateHolderImpl
import app.saveable.SaveableStateRegistry
import app.saveable.StateHolderFactory
import app.serialization.UnknownFieldException
import app.shape.CornerShapes
import app.text.TextViews
import app.theme.AppColors
import app.theme.ColorPair

public fun ActionCard(
    node: TaxonomyNode?,
    onClick: CategoryClickListener,
    composer: Composer,
    changed: Int,
) {
    // This restart group is closed only by the endNodeAndRestartGroup call at the bottom, so any
    // early return added in between would leave it open.
    composer.startRestartGroup(-9281356)
    val modifierCompanion = ModifierCompanion.INSTANCE
    val cardModifier = androidx.compose.foundation.c_2.c(
        7,
        androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 96),
            172
        ),
        null,
        CategoryClickAction(node, onClick, 1),
        false,
    )

    // Column node
    val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangement.Top, UiAlignment.Start, composer, 0)
    // The key hash, locals and modifier are captured before startReusableNode and are applied only
    // once the node exists.
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap()
    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    composer.startReusableNode()
    // While inserting there is no node in this slot yet, so one is created from nodeFactory;
    // otherwise the existing node is reused.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
    val setCompositionLocals = UiNodeSetters.setCompositionLocals
    NodeUpdates.set(composer, columnLocals, setCompositionLocals)
    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
    // The key hash is pushed only on first insertion or when it differs from the remembered value,
    // which avoids a node update when nothing has changed.
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeShared.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    NodeUpdates.set(composer, columnModifier, setModifier)

    // Box node
    val boxPolicy = BoxLayout.boxMeasurePolicy(UiAlignment.Center, false)
    val boxKeyHash = composer.compoundKeyHash
    val boxLocals = composer.currentCompositionLocalMap()
    val boxModifier = ComposedModifiers.materialize(composer, modifierCompanion)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
    NodeUpdates.set(composer, boxLocals, setCompositionLocals)
    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeShared.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
    }
    NodeUpdates.set(composer, boxModifier, setModifier)

    val contentScale = ContentScales.FillHeight
    val imageModifier = ModifierClips.clip(
        androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
            128
        ),
        CornerShapes.rounded(8)
    )
    ImageViews.imageFromResource(
        2131231167, imageModifier, null, null, null, contentScale, false, null, null, null,
        composer, 221184, 972
    )
    val label = StringResources.stringResource(2131887066, composer)
    TextViews.labelText(
        3, 0, 0, 0, 384, 496, null, composer,
        ColorPair(AppColors.actionCardTextLight, AppColors.actionCardTextDark),
        androidx.compose.foundation.layout.c_2.r(modifierCompanion), label, null
    )
    // If a scope comes back, CardRestartBlock captures node, onClick and changed so that a
    // recomposition can re-run this card with the same arguments; if it is null, nothing is kept.
    val scope = ComposeShared.endNodeAndRestartGroup(composer, true, true)
    if (scope != null) {
        scope.block = CardRestartBlock(node, onClick, changed, 1)
    }
}

/**
 * The empty key array means the holder is never re-created because of changed inputs, and SAVER
 * lets it survive state restoration.
 */
public fun rememberSaveableStateHolder(composer: Composer): SaveableStateHolderImpl {
    composer.startReplaceGroup(-796079677)
    val holder = SaveableRemember.rememberSaveable(
        arrayOf<Any>(),
        SaveableStateHolderImpl.SAVER,
        StateHolderFactory.INSTANCE,
        composer,
        3072,
        4
    ) as SaveableStateHolderImpl
    // The parent registry is read again and assigned on every call, so the holder follows whatever
    // LocalSaveableStateRegistry provides at this point in the tree.
    holder.parentRegistry = composer.consume(SaveableLocals.LocalSaveableStateRegistry) as SaveableStateRegistry?
    composer.end(false)
    return holder
}

/**
 * The return type is Nothing, so callers can use it as the value of an else branch; the exception
 * message is built from the index.
 */
public fun throwUnknownFieldIndex(index: Int): Nothing {
    throw UnknownFieldException(
        com.google.android.gms.internal.measurement.H2.h(index, "An unknown field for index ")
    )
}
