/*
 * A one-argument function object returning Unit for any p0, with NoOpKt, NoOpFun and its signature
 * stored in the AdaptedFunctionReference base.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

class NoOpFunction1RefD(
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
     * Shared instance; arity 1 matches the single p0.
     */
    companion object {
        val instance = NoOpFunction1RefD(
            1,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
