package app.lambdas

import s1.i0_2
import s1.j0_2

class PageLayoutAction private constructor(
    val kind: Int,
    val header: j0_2?,
    val body: j0_2?,
    val bodyX: Int,
    val bodyY: Int,
    val footer: j0_2?,
    val footerX: Int,
    val footerY: Int,
    val canvasWidth: Int,
    val canvasHeight: Int
) : (i0_2) -> Unit {

    /**
     * Always builds kind 2, so invoke takes the else branch. Here body follows its own
     * coordinates.
     */
    constructor(
        header: j0_2?,
        bodyX: Int,
        bodyY: Int,
        body: j0_2?,
        footerX: Int,
        footerY: Int,
        footer: j0_2?,
        canvasWidth: Int,
        canvasHeight: Int
    ) : this(2, header, body, bodyX, bodyY, footer, footerX, footerY, canvasWidth, canvasHeight)

    /**
     * The kind comes from the last argument; kinds 0 and 1 behave identically.
     */
    constructor(
        header: j0_2?,
        body: j0_2?,
        bodyX: Int,
        bodyY: Int,
        footer: j0_2?,
        footerX: Int,
        footerY: Int,
        canvasWidth: Int,
        canvasHeight: Int,
        kind: Int
    ) : this(kind, header, body, bodyX, bodyY, footer, footerX, footerY, canvasWidth, canvasHeight)

    override fun invoke(scope: i0_2) {
        when (kind) {
            // Kinds 0 and 1 center the optional header in the canvas.
            0 -> {
                val h0 = header
                // Integer division truncates toward zero, so canvasWidth 101 with a 40 gives 30.
                // An a wider than the canvas gives a negative offset. A null header is skipped,
                // but body and footer are passed on regardless.
                if (h0 != null) i0_2.i(scope, h0, (canvasWidth - h0.a) / 2, (canvasHeight - h0.b) / 2)
                i0_2.i(scope, body, bodyX, bodyY)
                i0_2.i(scope, footer, footerX, footerY)
            }
            1 -> {
                val h1 = header
                if (h1 != null) i0_2.i(scope, h1, (canvasWidth - h1.a) / 2, (canvasHeight - h1.b) / 2)
                i0_2.i(scope, body, bodyX, bodyY)
                i0_2.i(scope, footer, footerX, footerY)
            }
            // Other kinds place all three at the given positions, shifted by one slot.
            else -> {
                i0_2.i(scope, header, bodyX, bodyY)
                i0_2.i(scope, body, footerX, footerY)
                i0_2.i(scope, footer, canvasWidth, canvasHeight)
            }
        }
    }
}
