/*
 * A two-argument function object that returns Unit for any p0 and p1. NoOpKt, NoOpFun and its
 * signature are carried as metadata in the AdaptedFunctionReference base.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

/**
 * Non-capturing function-ref no-op (Function2).
 */
class NoOpFunction2Ref(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity,
    owner,
    name,
    signature,
    flags
), (Any, Any) -> Any? {
    override fun invoke(p0: Any, p1: Any): Any? = Unit.also {
        // Arguments handed to NoOpFun, which ignores them
        val args = arrayOf(p0, p1)
    }

    /**
     * Arity 2 matches the p0 and p1 of invoke; callers share this one instance.
     */
    companion object {
        val instance = NoOpFunction2Ref(
            2,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
