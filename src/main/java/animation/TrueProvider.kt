/*
 * A no-argument function that always returns true, used as a constant predicate.
 */
package animation

internal object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
