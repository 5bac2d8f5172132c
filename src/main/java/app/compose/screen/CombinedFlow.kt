/*
 * Packs several FlowCollector behaviours into one class: kind selects how each emitted value is
 * handled, and first, second and third hold that kind's inputs as Any?. Kind 0 loads a URL after a
 * successful result, kind 1 recomputes a Boolean state, and kind 2 forwards to a downstream
 * collector under another context. Any other kind filters a stock list before emitting it as a
 * pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import result.Result
import result.SuccessResult
import app.result.getOrNull
import app.result.isSuccess
import app.webview.WebViewViewModel
import d0.B0
import d0.a
import d0.d
import d0.o
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CombinedFlow(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    // Emits into the downstream collector within the given context.
    constructor(flow: FlowCollector<Any?>, ctx: CoroutineContext) : this(
        ctx,
        threadContextElements(ctx),
        run<suspend (Any?) -> Unit> { { flow.emit(it) } },
        2,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A success that carries null counts as no result, so loadUrl is skipped in that
                // case too.
                val isSuccess = (value as Result<*>).getOrNull() != null
                if (isSuccess) {
                    withContext(Dispatchers.Main) {
                        loadUrl(
                            first as WebViewViewModel,
                            second as String,
                            third as CoroutineScope
                        )
                    }
                }
            }

            1 -> {
                // A false value sets the state to false without reading the predicate; true
                // evaluates the predicate taken from third against the two values read from the B0
                // holder.
                val newValue = if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = (third as State<*>).value as Function2<Any?, Any?, Boolean>
                    val holder = second as B0
                    predicate.invoke(holder.a.o(), holder.d.value)
                } else false
                (first as MutableState<Boolean>).value = newValue
            }

            2 -> {
                // The fields come from the secondary constructor: the context, its thread context
                // elements, and the lambda that emits into the wrapped collector.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit,
                )
            }

            else -> {
                // Drop the current store from the list of stores.
                val result = value as Result<*>
                val filtered = if (result.isSuccess) {
                    val list = result.getOrNull()!! as Iterable<*>
                    // With no current store, currentStoreId is null and only entries whose store
                    // id is non-null stay; stores 1, 2 and 3 with current store 2 leave 1 and 3.
                    val currentStoreId = ((third as Result<*>).getOrNull() as StoreEntity?)?.id
                    val filteredList = list.filter { (it as ProductStockEntity).store.id != currentStoreId }
                    SuccessResult(filteredList)
                } else {
                    result
                }
                (first as FlowCollector<Any?>).emit(Pair((second as Pair<*, *>).first, filtered))
            }
        }
    }
}
