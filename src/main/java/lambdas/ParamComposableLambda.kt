/*
 * Holds a modifier, a string and a flag value so one of four composables can be called later with
 * them. invoke picks the target from kind: 0, 1 and 2 each pick a fixed function, and any other
 * value goes to showBarcode.
 */
package lambdas

import K0.o
import W0.q_2
import components.CareCodeItem
import app.ui2.TextComposables
import app.ui.screens.ContainerScreens
import app.ui.screens.DisplayPanels

// Re-invokes one of several composables with the captured arguments; kind selects which.
class ParamComposableLambda(
    @JvmField val modifier: q_2,
    @JvmField val value: String,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Function2<o, Int, Unit> {

    /**
     * Takes value before modifier, then reorders them for the primary constructor.
     */
    constructor(value: String, modifier: q_2, changedFlags: Int, kind: Int) :
        this(modifier, value, changedFlags, kind)

    override operator fun invoke(composer: o, unused: Int) {
        when (kind) {
            // Each branch sets the lowest bit of changedFlags before forwarding it. For example, 4
            // becomes 5 and 5 stays 5. The flags come first, then the composer, modifier and
            // string.
            0 -> TextComposables.LabelledText(K0.b_2.E(changedFlags or 1), composer, modifier, value)
            1 -> CareCodeItem(K0.b_2.E(changedFlags or 1), composer, modifier, value)
            2 -> DisplayPanels.CountryFlag(
                K0.b_2.E(changedFlags or 1),
                composer,
                modifier,
                value
            )

            else -> ContainerScreens.showBarcode(K0.b_2.E(changedFlags or 1), composer, modifier, value)
        }
    }
}
