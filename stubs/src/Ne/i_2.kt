// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, extended by the app's lowered suspend lambdas:
// e(completion, value) = create(value, completion), g(result) = invokeSuspend(result) (g gets the result's raw value,
// as the compiled code does). The stdlib class is internal to Kotlin code, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package Ne

import kotlin.coroutines.Continuation

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun g(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        e(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = g(result.value)
}
