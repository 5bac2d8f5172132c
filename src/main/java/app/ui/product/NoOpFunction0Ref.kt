/*
 * Its invoke returns Unit without reading anything. The AdaptedFunctionReference base records
 * NoOpKt as owner and NoOpFun, with its signature string, as the referenced name.
 */
package app.ui.product

import kotlin.jvm.internal.AdaptedFunctionReference
import Vb.NoOpKt

/**
 * Non-capturing function-ref no-op implementing Function0.
 */
class NoOpFunction0Ref(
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
     * Arity 0 matches invoke's empty parameter list; callers share this one instance.
     */
    companion object {
        val instance = NoOpFunction0Ref(
            0,
            NoOpKt::class.java,
            "NoOpFun",
            "NoOpFun([Ljava/lang/Object;)V",
            1
        )
    }
}
