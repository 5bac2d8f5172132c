package app.ui.screens

import Oe.a_2
import gesture.x0_2
import p0.z_2
import p0.e

/**
 * Passes the array straight to a_2, with no filtering or reordering here.
 */
fun <T : Enum<T>> enumEntries(entries: Array<T>): a_2<T> =
    a_2(entries)

// Viewport size along the scroll axis: the packed low half is the height, the high half the width.
fun gridMainAxisViewportSize(measureResult: z_2): Int =
    (if (measureResult.e == x0_2.Vertical) measureResult.e() and 0xffffffffL else measureResult.e() shr 32).toInt()
