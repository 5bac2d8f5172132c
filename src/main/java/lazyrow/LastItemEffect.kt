package lazyrow

import Y7.h6_2
import app.actions.A_2
import ef.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect run once the last item is composed and the items rotated: [ScrollToEndCoroutine] puts the row back
 * on its first item, one step before where it was.
 */
class LastItemEffect(
    private val coroutineScope: x_2,
    private val listState: A_2,
    private val spacing: Float,
    completion: Le.a_2?
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 = LastItemEffect(coroutineScope, listState, spacing, completion)

    @Suppress("UNCHECKED_CAST")
    override fun g(result: Any?): Any? {
        h6_2.d(result)
        coroutineScope.launch(block = ScrollToEndCoroutine(listState, spacing, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (e(p2 as Le.a_2, p1) as LastItemEffect).g(Unit)
}
