/*
 * Returns its argument unchanged, as a pass-through (Any?) -> Any? function.
 */
package animation

object Identity : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return value
    }
}
