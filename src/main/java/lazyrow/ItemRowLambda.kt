/*
 * Calls ItemRow again with the stored arguments and with the lowest bit of changed set, ignoring
 * callerChanged.
 */
package lazyrow

import K0.o
import W0.q_2

class ItemRowLambda(
    private val list: List<Any?>,
    private val modifier: q_2,
    private val spacing: Float,
    private val itemContent: S0.c_2,
    private val changed: Int,
) : Function2<o, Int, Unit> {

    override fun invoke(composer: o, callerChanged: Int) {
        ItemRowComposables.ItemRow(list, modifier, spacing, itemContent, composer, K0.b_2.E(changed or 1))
    }
}
