// Stands for R8-merged kotlinx.coroutines top-level functions (BuildersKt, CoroutineScopeKt, JobKt, DelayKt):
// x = launch$default, b = CoroutineScope(ctx), c = MainScope(), d = SupervisorJob(), j = cancel(ctx),
// l = delay, B = runBlocking.
package ef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object A_2 {
    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block
        )

    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic fun c(): CoroutineScope = MainScope()

    @JvmStatic fun d(): Job = SupervisorJob()

    @JvmStatic fun j(context: CoroutineContext) = context.cancel()

    @JvmStatic fun l(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        (suspend { delay(timeMillis) } as (Continuation<Unit>) -> Any?).invoke(continuation)

    @JvmStatic fun <T> B(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)
}
