// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, extended by the app's lowered suspend functions:
// g(result) = invokeSuspend(result) (g gets the result's raw value). The stdlib class is internal to Kotlin code,
// hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package Ne

import kotlin.coroutines.Continuation

abstract class c_2(completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    abstract fun g(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = g(result.value)
}
