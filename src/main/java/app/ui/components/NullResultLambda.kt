/*
 * Ignores its argument and always returns null, whatever it is given.
 */
package app.ui.components

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
