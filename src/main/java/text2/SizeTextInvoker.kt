/*
 * Stores the arguments of one of two label-drawing calls and replays that call when invoked with a
 * composer. The constructor chosen sets the selector. invoke then sets bit 0 of i3 and forwards
 * the same arguments, in the same order, to whichever target the selector picks.
 */
package text2

import K0.o
import W0.q_2
import app.deeplink2.LoweredDeepLink as DeepLinkKt
import app.image2.LoweredImageLabels as ImageConverter

// Recomposition callback for the label composables; the selector picks which one is called again.
class SizeTextInvoker : Function2<Any, Any, Any> {
    val selector: Int
    val modifier: q_2
    val text: String
    val x1: Long
    val i1: Int
    val x2: Long
    val x3: Long
    val i2: Int
    val i3: Int

    /**
     * This constructor's parameter order (x1, i1, x2, x3) differs from the other's (x1, x2, i1,
     * x3), so overload resolution alone decides the selector. This one gives 0, which targets
     * DrawLabel.
     */
    constructor(modifier: q_2, text: String, x1: Long, i1: Int, x2: Long, x3: Long, i2: Int, i3: Int) {
        selector = 0
        this.modifier = modifier
        this.text = text
        this.x1 = x1
        this.i1 = i1
        this.x2 = x2
        this.x3 = x3
        this.i2 = i2
        this.i3 = i3
    }

    /**
     * Gives selector 1, which reaches drawLabel through the else branch.
     */
    constructor(modifier: q_2, text: String, x1: Long, x2: Long, i1: Int, x3: Long, i2: Int, i3: Int) {
        selector = 1
        this.modifier = modifier
        this.text = text
        this.x1 = x1
        this.x2 = x2
        this.i1 = i1
        this.x3 = x3
        this.i2 = i2
        this.i3 = i3
    }

    override fun invoke(composer: Any, changed: Any): Any {
        val c = composer as o
        // For example, i3 = 2 becomes 3 before it goes through K0.b_2.E.
        val i = K0.b_2.E(i3 or 1)
        when (selector) {
            0 -> ImageConverter.DrawLabel(
                i1, i2, i, x1, x2, x3, c, modifier, text
            )
            else -> DeepLinkKt.drawLabel(
                i1, i2, i, x1, x2, x3, c, modifier, text
            )
        }
        return Unit
    }
}
