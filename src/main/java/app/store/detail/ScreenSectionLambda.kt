/*
 * Supplies six small composable pieces keyed by kind, all driven by one MutableState. Three of
 * them are text buttons whose click handlers are remembered wrappers over the state. The others
 * are a row with an icon and the store name, a text that picks between two strings by a Boolean
 * state, and an app bar whose content lambda also receives the state.
 */
package app.store.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.bars.BarContentLambda
import app.bars.BarSingletons
import app.compose.ComposableLambdas
import app.content.ContentSingletons
import app.graphics.BarColors
import app.lambdas.StateFlagLambda
import app.material.MaterialBars
import app.material.MaterialButtons
import app.material.MaterialText
import app.model2.StoreEntity
import app.outlines.ComposeOutlines
import app.selection.SelectionLambda
import app.selection.SelectionSingletons
import app.state.MapPreviewUiState
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import app.ui2.CommonComposables
import app.ui2.PainterResources
import app.ui2.StringOutlines
import app.ui2.ViewUtils

class ScreenSectionLambda(
        private val kind: Int,
        private val state: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
	/**
	 * Each branch first skips its body when composer.skipping is true and the Int flags masked
	 * with 0xb equal 2.
	 */
	override fun invoke(composer: Composer, value: Int) {
		val empty = Composer.Empty
		val state = state
		when (kind) {
			0 ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					composer.startReplaceGroup(1524920255)
					var remembered = composer.rememberedValue()
					// The StateFlagLambda is built on the first composition only and reused
					// afterwards, since no key is checked. The buttons in kind 4 and the last
					// branch follow the same pattern with SelectionLambda.
					if (remembered === empty) {
						remembered = StateFlagLambda(3, state)
						composer.updateRememberedValue(remembered)
					}
					@Suppress("UNCHECKED_CAST")
					val onClick = remembered as () -> Unit
					composer.endReplaceGroup()
					MaterialButtons.textButton(
						onClick, null, false, null, null, null, null, null, null,
						StoreDetailSingletons.buttonContent, composer, 805306374, 510,
					)
				}
			1 ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					// Row: store icon followed by the store name
					val verticalAlignment = Alignment.CenterVertically
					val arrangement = Arrangement.spacedBy(Dimens.smallSpacing)
					// The row is emitted directly as a layout node. Measure policy, composition
					// locals, key hash and modifier are set in that order, between
					// startReusableNode and the endNode after the text.
					val rowPolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
					val hash = composer.compoundKeyHash
					val locals = composer.currentCompositionLocalMap
					val materialized = composer.materializeModifier(Modifier)
					val factory = ComposeUiNode.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					// Writes the key hash only on insertion or when the stored value no longer
					// matches compoundKeyHash.
					if (composer.inserting || composer.rememberedValue() != hash) {
						ComposeOutlines.updateCompositeKeyHash(hash, composer, hash, setKeyHash)
					}
					Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
					CommonComposables.icon(
						PainterResources.get(2131231070, composer),
						null,
						null,
						ColorPair(AppColors.iconTintLight, AppColors.iconTintDark),
						composer,
						48,
						4,
					)
					// State must hold a MapPreviewUiState here. When it yields no StoreEntity, the
					// name falls back to an empty string and the row still shows the icon.
					val store = ViewUtils.getValueOrNull(state.value as MapPreviewUiState) as StoreEntity?
					val name = store?.name ?: ""
					MaterialText.text(
						name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						composer, 0, 0, 131070,
					)
					composer.endNode()
				}
			2 ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					// State must hold a Boolean here. True and false pick different string
					// resources, each in its own group under a distinct key.
					MaterialText.text(
						if (state.value as Boolean) {
							StringOutlines.groupedString(composer, 27246602, 2131887107, composer, false)
						} else {
							StringOutlines.groupedString(composer, 27342950, 2131887109, composer, false)
						},
						null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						composer, 0, 0, 131070,
					)
				}
			3 ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					val color = BarColors.container
					// The bar's content is a BarContentLambda over the same state, obtained
					// through ComposableLambdas.remember under a fixed key.
					MaterialBars.appBar(
						null, BarSingletons.title, null, null, null, 0, color, 0L, null,
						ComposableLambdas.remember(1056943496, BarContentLambda(0, state), composer),
						composer, 806879280, 445,
					)
				}
			4 ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					composer.startReplaceGroup(554994268)
					var remembered = composer.rememberedValue()
					if (remembered === empty) {
						remembered = SelectionLambda(2, state)
						composer.updateRememberedValue(remembered)
					}
					@Suppress("UNCHECKED_CAST")
					val onClick = remembered as () -> Unit
					composer.endReplaceGroup()
					MaterialButtons.textButton(
						onClick, null, false, null, null, null, null, null, null,
						SelectionSingletons.buttonContent, composer, 805306374, 510,
					)
				}
			else ->
				if ((value and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
				else {
					composer.startReplaceGroup(827106964)
					var remembered = composer.rememberedValue()
					if (remembered === empty) {
						// This branch, which takes every kind other than 0 to 4, differs from kind
						// 4 only in the SelectionLambda kind (5 versus 2) and the button content
						// passed in.
						remembered = SelectionLambda(5, state)
						composer.updateRememberedValue(remembered)
					}
					@Suppress("UNCHECKED_CAST")
					val onClick = remembered as () -> Unit
					composer.endReplaceGroup()
					MaterialButtons.textButton(
						onClick, null, false, null, null, null, null, null, null,
						ContentSingletons.buttonContent, composer, 805306374, 510,
					)
				}
		}
	}
}
