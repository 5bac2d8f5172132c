/*
 * A zero-argument function that returns FilterResult.EVALUATE when shouldEvaluate is true,
 * otherwise FilterResult.BREAK.
 */
package app.norlavo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FilterResultSupplier(
    val shouldEvaluate: Boolean
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return if (shouldEvaluate) FilterResult.EVALUATE else FilterResult.BREAK
    }
}
