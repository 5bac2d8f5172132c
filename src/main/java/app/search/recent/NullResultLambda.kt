/*
 * One-argument function that ignores its argument and returns null, with one shared instance.
 */
package app.search.recent

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
