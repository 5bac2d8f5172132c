package lazyrow

import Y7.h6_2
import app.actions.A_2
import ef.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The row's start effect: launches [AnimateLoopCoroutine] in the row's remembered scope, so the row keeps moving
 * while it is shown.
 */
class ItemRowEffect(
    private val coroutineScope: x_2,
    private val listState: A_2,
    completion: Le.a_2?
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 = ItemRowEffect(coroutineScope, listState, completion)

    @Suppress("UNCHECKED_CAST")
    override fun g(result: Any?): Any? {
        h6_2.d(result)
        coroutineScope.launch(block = AnimateLoopCoroutine(listState, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (e(p2 as Le.a_2, p1) as ItemRowEffect).g(Unit)
}
