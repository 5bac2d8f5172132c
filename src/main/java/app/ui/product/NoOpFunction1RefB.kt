/*
 * Returns Unit for whatever p0 it receives. The AdaptedFunctionReference base keeps NoOpKt as
 * owner and NoOpFun, with its signature, as the referenced name.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

/**
 * Non-capturing function-ref single-arg no-op (Function1).
 */
class NoOpFunction1RefB(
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
), (Any) -> Any? {
    override fun invoke(p0: Any): Any? = Unit.also {
        // Arguments handed to NoOpFun, which ignores them
        val args = arrayOf(p0)
    }

    /**
     * The one shared instance; its arity of 1 agrees with invoke's single parameter.
     */
    companion object {
        val instance = NoOpFunction1RefB(
            1,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
