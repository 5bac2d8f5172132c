/*
 * Composes the item at index through itemContent. When index is the last of the list held in
 * itemsState, it rotates that list at a remembered split index and launches LastItemEffect. items
 * is the list LazyRowContent captured, while the rotation reads and writes itemsState.
 */
package lazyrow

import K0.I
import K0.L
import K0.O
import K0.U
import K0.f
import K0.f0
import K0.h
import K0.q
import K0.Z_2
import K0.b1_2
import K0.o
import We.m_2
import kotlinx.coroutines.CoroutineScope
import app.actions.A_2

class LazyRowItemLambda(
    private val items: List<*>,
    private val itemContent: S0.c_2,
    private val itemsState: Z_2<Any?>,
    private val lazyListState: A_2,
    private val coroutineScope: CoroutineScope,
    private val spacing: Float
) : m_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(m1: Any?, e1: Any?, c: Any?, i1: Any?): Any? {
        val itemScope = m1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (e1 as Number).toInt()
        val composer = c as o
        val changed = (i1 as Number).toInt()
        // With changed 0, the scope check adds 4 or 2 and the index check adds 32 or 16, so dirty
        // is one of 18, 20, 34 or 36. The else branch runs when composer.L returns false.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.h(itemScope)) 4 else 2) or changed
        } else {
            changed
        }

        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(index)) 32 else 16)
        }

        if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
            val key = items[index] as KeyedItem
            composer.U(-975002160)
            itemContent.invoke(key.content, composer, 0)
            composer.U(1769664751)
            val state = itemsState
            // Once the last item is composed, the list is rotated at the derived split index so the row keeps going.
            if (index == (state.value as List<*>).lastIndex) {
                val listItems = state.value as List<*>
                composer.U(1769667764)
                var slot = composer.I()
                if (slot == K0.k_2.a) {
                    slot = K0.b_2.r(SplitIndexCalculation(lazyListState))
                    composer.f0(slot)
                }
                val splitIndex = slot as b1_2<*>
                composer.q(false)
                // The split index must lie between 0 and the list size, or subList throws
                // IndexOutOfBoundsException.
                val listSpace = listItems.subList(0, (splitIndex.value as Number).toInt())
                val spaceEnd = listItems.subList((splitIndex.value as Number).toInt(), listItems.size)
                K0.b_2.f(composer, Unit, LastItemEffect(coroutineScope, lazyListState, spacing, null))
                // With items [a, b, c, d, e] and split 2, the new value is [c, d, e, a, b].
                state.value = spaceEnd + listSpace
            }
            composer.q(false)
            composer.q(false)
        } else {
            composer.O()
        }
        return Unit
    }
}
