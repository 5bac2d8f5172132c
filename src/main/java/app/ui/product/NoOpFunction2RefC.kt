/*
 * A two-argument function object whose invoke gives Unit for every pair of arguments. Its
 * reference metadata names NoOpFun in NoOpKt with the given signature.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

/**
 * Non-capturing function-ref no-op (Function2).
 */
class NoOpFunction2RefC(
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
     * Arity 2, matching invoke's two parameters; this instance is the one callers share.
     */
    companion object {
        val instance = NoOpFunction2RefC(
            2,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
