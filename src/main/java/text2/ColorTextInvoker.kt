/*
 * Stores the arguments of one of four text-drawing calls and replays that call when invoked with a
 * composer. The constructor either fixes the selector or takes it as a parameter. On each call,
 * invoke casts the composer, adjusts i3 and forwards the other stored values unchanged, in the
 * same argument order for every target.
 */
package text2

import K0.g
import K0.o
import W0.q_2
import app.deeplink2.LoweredDeepLink as DeepLinkKt
import app.image2.LoweredImageLabels as ImageConverter
import app.theme.CompleteColor
import app.ui.text2.TextComposables

// Recomposition callback for the colored text composables; the selector picks which one is called again.
class ColorTextInvoker : Function2<Any, Any, Any> {
    val selector: Int
    val text: String
    val modifier: q_2
    val color: CompleteColor
    val i1: Int
    val i2: Int
    /**
     * This is the only stored value that invoke alters before forwarding: its lowest bit is set
     * first.
     */
    val i3: Int
    val i4: Int

    /**
     * Always targets drawTitle, through selector 2.
     */
    constructor(i1: Int, i2: Int, i3: Int, i4: Int, color: CompleteColor, modifier: q_2, text: String) {
        selector = 2
        this.text = text
        this.modifier = modifier
        this.color = color
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
    }

    constructor(
        modifier: q_2, text: String, color: CompleteColor,
        i1: Int, i2: Int, i3: Int, i4: Int, selector: Int
    ) {
        this.selector = selector
        this.modifier = modifier
        this.text = text
        this.color = color
        this.i1 = i1
        this.i2 = i2
        this.i3 = i3
        this.i4 = i4
    }

    override fun invoke(composer: Any, changed: Any): Any {
        val c = composer as o
        // Setting bit 0 has no further effect once the bit is set: i3 = 6 gives 7, and 7 stays 7.
        // The result then goes through K0.b_2.E.
        val i = K0.b_2.E(i3 or 1)
        // Any selector outside 0 to 2, negative values included, falls through to drawHeadline.
        when (selector) {
            0 -> ImageConverter.DrawTintedLabel(i1, i2, i, i4, c, color, modifier, text)

            1 -> TextComposables.styledText(i1, i2, i, i4, c, color, modifier, text)

            2 -> DeepLinkKt.drawTitle(i1, i2, i, i4, c, color, modifier, text)

            else -> DeepLinkKt.drawHeadline(i1, i2, i, i4, c, color, modifier, text)
        }
        // The changed argument is never read, and the result is always Unit.
        return Unit
    }
}
