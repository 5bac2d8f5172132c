/*
 * Runs one of three composables, LinearIndicator, LabeledText or ShareProductRow, chosen by
 * branch, with state and callback cast to that branch's types. The secondary constructor always
 * selects branch 0, so branches 1 and 2 need the primary constructor. Branch 0 ORs flags with 1,
 * while branches 1 and 2 OR changed with 1.
 */
package screens

import androidx.compose.runtime.Composer
import K0.b_2
import W0.q_2
import app.model2.ProductEntity
import app.theme.CompleteColor
import app.ui.screens.LabeledText
import app.ui.screens.IndicatorComposables.LinearIndicator
import app.ui.screens.ShareProductRow

class DispatchLambda2(
    private val flags: Int,
    private val changed: Int,
    private val branch: Int,
    private val state: Any?,
    private val callback: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(state: q_2, callback: CompleteColor, flags: Int, changed: Int) :
        this(flags, changed, 0, state, callback)

    override fun invoke(composer: Composer, updateFlags: Int) {
        when (branch) {
            0 -> {
                val updatedFlags = b_2.E(flags or 1)
                val color = callback as CompleteColor
                LinearIndicator(state as q_2, color, composer, updatedFlags, changed)
            }
            1 -> {
                val text = state as String
                val updatedFlags = b_2.E(changed or 1)
                // In this branch flags is passed to LabeledText as an ordinary argument, and
                // callback as an Int?.
                LabeledText(text, flags, callback as Int?, composer, updatedFlags)
            }
            else -> {
                val onClickShare = callback as () -> Unit
                val updatedFlags = b_2.E(changed or 1)
                ShareProductRow(state as ProductEntity, flags, onClickShare, composer, updatedFlags)
            }
        }
    }
}
