/*
 * Lays out two ListItem rows and a report button inside a flow row: one row labelled with
 * agreeCount and one with disagreeCount, then a TitledButton inside a reusable layout node. Each
 * row receives two flags: whether choice equals its own FeedbackChoice, and whether choice is
 * null. The button also receives whether choice is null. The report click lambda is remembered in
 * the composition and rebuilt only when onReportClick changes. The whole body can be skipped when
 * the change flags match and the composer is skipping.
 */
package app.consent.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.reviews2.StateUpdater
import app.model2.FeedbackChoice
import app.sheet.SheetContent
import app.theme.Dimens
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.ChipIconContent
import app.ui2.ComposeUiHelpers2
import app.ui2.FormatUtils
import app.ui2.ListItem
import app.ui2.VectorParser

class ConsentFeedbackRow(
    val agreeCount: Long,
    val choice: FeedbackChoice?,
    val onAgreeClick: StateUpdater,
    val disagreeCount: Long,
    val onDisagreeClick: StateUpdater,
    val onReportClick: StateUpdater
) : SheetContent
{
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int)
    {
        // If none of the 0xe bits are set by the caller, composer.changed(scope) decides the flag.
        // Example: changed 0 with an unchanged scope gives dirty 2.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping needs the masked bits to equal exactly 18. With dirty 2, the mask gives 2, so
        // the body runs. With dirty 18, the mask gives 18, and the body is skipped if the composer
        // is skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Keeps whatever this group emitted on the previous composition.
            composer.skipToGroupEnd()
        } else {
            val spacing = Dimens.spacing

            // Helpful option
            val helpfulAlign = VerticalAlignElement()
            // The label is formatted from a string resource with agreeCount as its only argument.
            val label1 = FormatUtils.timePassedString(2131887049, arrayOf<Any>(agreeCount), composer)
            ListItem(
                label1, null, null, null,
                choice == FeedbackChoice.HELPFULNESS, choice == null, false,
                onAgreeClick, helpfulAlign, spacing, ConsentFeedbackIcons.helpful,
                composer, 0, 6, 78
            )

            // Unhelpful option
            val unhelpfulAlign = VerticalAlignElement()
            val label2 = FormatUtils.timePassedString(2131887048, arrayOf<Any>(disagreeCount), composer)
            ListItem(
                label2, null, null, null,
                choice == FeedbackChoice.UNHELPFULNESS, choice == null, false,
                onDisagreeClick, unhelpfulAlign, spacing, ConsentFeedbackIcons.unhelpful,
                composer, 0, 6, 78
            )

            // Report button inside a box sized by IntrinsicSize.Max
            val boxModifier = androidx.compose.foundation.layout.a_2.s(Modifier, IntrinsicSize.Max)
            val measurePolicy = k0.s_2.d(W0.d_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = W0.a_2.d(composer, boxModifier)
            val factory = u1.k_2.b
            // The node is created only while inserting and reused on later recompositions. It must
            // be open before the measure policy, locals, key hash and modifier are written to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            K0.b_2.z(composer, measurePolicy, u1.k_2.f)
            K0.b_2.z(composer, localMap, u1.k_2.e)
            @Suppress("UNCHECKED_CAST")
            val setCompositeKeyHash = u1.k_2.g as Any?.(Int) -> Unit
            // The key hash is written only on first insert or when it differs from the remembered
            // value, so a recomposition with the same hash does no work here.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            K0.b_2.z(composer, materialized, u1.k_2.d)

            val label3 = FormatUtils.getString(2131887050, composer)
            val reportEnabled = choice == null
            val reportIcon = ChipIconContent(VectorParser.timePassedString(2131231052, composer))
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
            // The group keyed 465430095 holds the cached click lambda. It is rebuilt when
            // onReportClick changed or the slot is still empty, so recompositions hand
            // TitledButton the same instance.
            composer.startReplaceGroup(465430095)
            val callbackChanged = composer.changed(onReportClick)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick == Composer.Empty) {
                onClick = { onReportClick() }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val reportClick = onClick as () -> Unit
            composer.endReplaceGroup()
            ComposeUiHelpers2.TitledButton(
                label3, ButtonStyle.GHOST, ButtonSize.XXS, buttonModifier, reportIcon,
                null, null, false, reportEnabled, reportClick,
                composer, 3504, 224
            )
            // Closes the node opened by startReusableNode, with the report button as its content.
            composer.endNode()
        }
    }
}
