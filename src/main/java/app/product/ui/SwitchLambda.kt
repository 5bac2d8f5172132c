@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.product.ui

import app.model2.ProductEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import o1.A_2
import o1.d

/**
 * Single-argument lambdas dispatched by [kind]:
 *  kind 0 → finds the size variant of a product whose id matches the view model's sku id
 *  kind 1 → resumes the captured continuation, ignoring the throwable
 *  kind 2 → stores the boolean argument on the captured target, if any
 * `state` carries the captured instance.
 */
private class SwitchLambda(
    private val kind: Int,
    private var state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Defaults to kind 2 with a null target, so invoking it only returns Unit.
     */
    constructor() : this(2, null)

    override fun invoke(a0: Any?): Any? {
        return when (kind) {
            0 -> {
                // A product with null sizeVariants yields null, the same as no matching id.
                val items = (a0 as ProductEntity).sizeVariants ?: return null
                items.firstOrNull { it.id == (state as ProductDetailsViewModel).skuId }
            }
            1 -> {
                // The throwable is cast but ignored, so the continuation resumes normally whatever
                // the cause.
                @Suppress("UNUSED_VARIABLE")
                val cause = a0 as Throwable?
                @Suppress("UNCHECKED_CAST")
                (state as CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
            else -> {
                // A non-Boolean argument throws ClassCastException here.
                val enabled = a0 as Boolean
                (state as A_2?)?.d = enabled
                Unit
            }
        }
    }
}
