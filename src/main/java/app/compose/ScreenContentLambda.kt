/*
 * Replays one stored checkBox call when invoked, ignoring changed and forcing bit 0 of the stored
 * flags.
 */
package app.compose

import K0.o
import W0.q_2
import app.ui2.checkBox

class ScreenContentLambda(
    val state: q_2,
    val isEnabled: Boolean,
    val enabled: Boolean,
    val setState: (Boolean) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (o, Int) -> Unit {
    override fun invoke(composer: o, changed: Int) {
        checkBox(state, isEnabled, enabled, setState, composer, K0.b_2.E(changedFlags or 1), defaultFlags)
    }
}
