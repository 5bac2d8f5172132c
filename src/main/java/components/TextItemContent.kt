/*
 * Calls one of two row composables with the stored arguments. The callback is cast to the type the
 * chosen composable expects, so a kind paired with the wrong callback fails with a
 * ClassCastException.
 */
package components

import K0.b_2
import K0.o
import W0.q_2
import app.screens.ActionRunner
import app.shop.ShopLambda2
import state.ScrollState
import app.ui2.ComposeViewUtils
import app.ui2.ThemedCheckboxUtils

// Restarts either the checkbox row (kind 0) or the clickable label with the captured arguments.
class TextItemContent(
    val text: String, val checked: Boolean, val tag: Int,
    val callback: ScrollState, val colors: q_2,
    val enabled: Boolean, val changedFlags: Int,
    val kind: Int,
) : Function2<o, Int, Unit> {
    /**
     * Sets bit 0 of changedFlags (6 becomes 7) and passes the result through b_2.E; the changed
     * argument is not read.
     */
    override fun invoke(composer: o, changed: Int) {
        when (kind) {
            0 -> ThemedCheckboxUtils.CheckboxRow(
                text, checked, tag, callback as ShopLambda2, colors, enabled, composer,
                b_2.E(changedFlags or 1)
            )
            else -> ComposeViewUtils.ClickableLabel(
                text, checked, tag, callback as ActionRunner, colors, enabled, composer,
                b_2.E(changedFlags or 1)
            )
        }
    }
}
