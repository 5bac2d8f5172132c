/*
 * On each invoke it reads the current list from items and passes to scope.p the list's size, two
 * lambdas built over that list, and a LazyRowItemLambda wrapped in S0.c_2.
 */
package lazyrow

import app.actions.p

import K0.Z_2
import Qa.O
import kotlinx.coroutines.CoroutineScope
import app.actions.A_2
import app.actions.h_2

/**
 * Fills the lazy row with the current items.
 */
class LazyRowContent(

    private val items: Z_2<Any?>,
    private val itemContent: S0.c_2,
    private val lazyListState: A_2,
    private val coroutineScope: CoroutineScope,
    private val spacing: Float
) : Function1<h_2, Unit> {
    override fun invoke(scope: h_2) {
        val value = items.value as List<*>
        scope.p(value.size, n3.f_2(25, O(11), value), Dc.i_2(6, value), S0.c_2(-1091073711, LazyRowItemLambda(value, itemContent, items, lazyListState, coroutineScope, spacing), true))
    }
}
