package app.lambdas

import androidx.compose.ui.layout.Placeable.PlacementScope
import s1.j0_2

/**
 * A placement callback: when invoked with a PlacementScope, it places up to three placeables,
 * choosing the positions by kind from the stored coordinates and canvas size.
 */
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
) : (PlacementScope) -> Unit {

    /**
     * Fixes kind at 2, so invoke takes its else branch; this parameter order differs from the
     * primary constructor's.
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
     * Takes kind last and passes it through unchanged; any value other than 0 or 1 selects the
     * else branch.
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

    override fun invoke(scope: PlacementScope) {
        when (kind) {
            // Kinds 0 and 1 center the optional header in the canvas.
            0 -> {
                val h0 = header
                // Example: a 100x60 canvas and a 40x20 header give (30, 20); the division
                // truncates, and a header wider than the canvas gets a negative x.
                if (h0 != null) placeAt(scope, h0, (canvasWidth - h0.a) / 2, (canvasHeight - h0.b) / 2)
                // Unlike the header, body and footer have no null check, so a null one throws from
                // placeAt.
                placeAt(scope, body, bodyX, bodyY)
                placeAt(scope, footer, footerX, footerY)
            }
            1 -> {
                val h1 = header
                if (h1 != null) placeAt(scope, h1, (canvasWidth - h1.a) / 2, (canvasHeight - h1.b) / 2)
                placeAt(scope, body, bodyX, bodyY)
                placeAt(scope, footer, footerX, footerY)
            }
            // Other kinds place all three at the given positions, shifted by one slot.
            else -> {
                placeAt(scope, header, bodyX, bodyY)
                placeAt(scope, body, footerX, footerY)
                // Here canvasWidth and canvasHeight serve as the footer's position, not as a
                // canvas size.
                placeAt(scope, footer, canvasWidth, canvasHeight)
            }
        }
    }
}

/** Placeable.PlacementScope.place$default (the lowered `i0_2.i`): places [placeable] at (x, y). */
private fun placeAt(scope: PlacementScope, placeable: j0_2?, x: Int, y: Int) = with(scope) { placeable!!.place(x, y) }

/** Placeable.width / Placeable.height under their lowered names. */
private val j0_2.a: Int get() = width
private val j0_2.b: Int get() = height
