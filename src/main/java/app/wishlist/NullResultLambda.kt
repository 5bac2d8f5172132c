/*
 * A function object that ignores its argument and always returns null.
 */
package app.wishlist

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
