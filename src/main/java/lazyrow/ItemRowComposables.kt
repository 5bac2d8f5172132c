/*
 * Composes a horizontal lazy row from list, keeping two values in composer slots that are filled
 * only on first composition: a coroutine scope, and a state holding the list wrapped in KeyedItem.
 * The K0.k_2.a sentinel marks a slot that is still empty. LazyRowContent reads that state, and
 * ItemRowEffect gets the same scope and lazyListState. ItemRowLambda, which calls ItemRow again,
 * is stored on the value of composer.s().
 */
package lazyrow

import K0.I
import K0.U
import K0.W
import K0.d
import K0.f
import K0.f0
import K0.g
import K0.n
import K0.q
import K0.s
import W0.f
import K0.Z_2
import K0.o
import W0.n
import W0.q_2
import Z7.w3_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import app.actions.D_2

object ItemRowComposables {
    /**
     * Composable function to display a horizontally scrolling row.
     *
     * @param list A list of items to be displayed.
     */
    fun ItemRow(
        list: List<Any?>,
        modifier: q_2,
        spacing: Float,
        itemContent: S0.c_2,
        composer: o,
        changed: Int,
    ) {
        composer.W(1406336956)
        val rowModifier = n.b
        val lazyListState = D_2.a(composer)
        var scopeSlot = composer.I()
        val empty = K0.k_2.a
        if (scopeSlot == empty) {
            scopeSlot = K0.b_2.o(EmptyCoroutineContext, composer)
            composer.f0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        composer.U(-1250222895)
        var itemsSlot = composer.I()
        // Wrapping happens only once, so each KeyedItem and its random uuid survive recomposition
        // instead of being recreated.
        if (itemsSlot == empty) {
            val size = list.size
            val keyedItems = list.map { KeyedItem(it) }.toMutableList()
            if (list.size < size) {
                var index = 0
                while (keyedItems.size != size) {
                    if (index > list.size - 1) {
                        index = 0
                    }
                    keyedItems.add(KeyedItem(list[index]))
                    index++
                }
            }
            itemsSlot = K0.b_2.t(keyedItems)
            composer.f0(itemsSlot)
        }
        val itemsState = itemsSlot as Z_2<Any?>
        composer.q(false)
        val padding = Ta.d_2.g
        val arrangement = k0.n.g(padding)
        val alignment = W0.d_2.k
        // The changed argument is shifted right by 3, masked to 0xe and OR-ed with 0x30000, so
        // changed 0x10 gives 0x30002.
        w3_2.c(
            rowModifier,
            lazyListState,
            androidx.compose.foundation.layout.a_2.a(0.0f, padding, 1),
            false,
            arrangement,
            alignment,
            null,
            false,
            null,
            LazyRowContent(itemsState, itemContent, lazyListState, coroutineScope, 1.0f),
            composer,
            ((changed shr 3) and 0xe) or 0x30000,
            456,
        )
        K0.b_2.f(composer, Unit, ItemRowEffect(coroutineScope, lazyListState, null))
        composer.s()?.d = ItemRowLambda(list, rowModifier, 1.0f, itemContent, changed)
    }
}
