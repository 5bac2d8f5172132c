/*
 * Keeps a text, a color, a modifier and two integer options so one of five text-drawing functions
 * can be called later. invoke picks the function from kind and sets the lowest bit of
 * changedFlags. It passes option, defaults, the adjusted flags, the composer, color, modifier and
 * text to each target in that order.
 */
package lambdas

import K0.o
import W0.q_2
import app.ui2.TextComposables
import drawing.drawBody
import drawing.drawColoredText
import drawing.drawSubtitle
import styles.StyledTexts
import app.theme.CompleteColor

// Re-invokes one of several colored text composables with the captured arguments; kind selects which.
class TextColorLambda(
    @JvmField val option: Int,
    @JvmField val defaults: Int,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val color: CompleteColor,
    @JvmField val modifier: q_2,
    @JvmField val text: String,
) : Function2<o, Int, Unit> {

    /**
     * Fixes kind 4, which matches no numbered branch and so always ends in drawBody. The other
     * arguments are only reordered into the primary constructor.
     */
    constructor(text: String, modifier: q_2, color: CompleteColor, option: Int, defaults: Int, changedFlags: Int) :
        this(option, defaults, changedFlags, 4, color, modifier, text)

    override operator fun invoke(composer: o, unused: Int) {
        when (kind) {
            0 -> {
                // For example, changedFlags 6 is sent as 7, while 7 is sent unchanged.
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                TextComposables.BodyText(option, defaults, updateChangedFlags, composer, color, modifier, text)
            }

            1 -> {
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                StyledTexts.ColoredText(option, defaults, updateChangedFlags, composer, color, modifier, text)
            }

            2 -> {
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                drawColoredText(option, defaults, updateChangedFlags, composer, color, modifier, text)
            }

            3 -> {
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                drawSubtitle(option, defaults, updateChangedFlags, composer, color, modifier, text)
            }

            else -> {
                // Reached by kind 4 from the secondary constructor and by any other value outside
                // 0 to 3.
                val updateChangedFlags = K0.b_2.E(changedFlags or 1)
                drawBody(option, defaults, updateChangedFlags, composer, color, modifier, text)
            }
        }
    }
}
