/*
 * A zero-argument function object whose invoke returns Unit. The AdaptedFunctionReference base
 * holds NoOpKt as owner and NoOpFun, with its signature, as the referenced name.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

class NoOpFunction0RefB(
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
), () -> Any? {
    override fun invoke(): Any? = Unit.also {
        // Arguments handed to NoOpFun, which ignores them
        val args = arrayOf<Any>()
    }

    /**
     * A single shared instance, with arity 0 to match invoke.
     */
    companion object {
        val instance = NoOpFunction0RefB(
            0,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
