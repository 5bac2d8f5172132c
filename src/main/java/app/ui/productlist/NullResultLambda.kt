/*
 * Returns null for any argument; the two shared instances differ only in kind.
 */
package app.ui.productlist

class NullResultLambda(val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		return null
	}

	companion object {
		val DefaultInstance = NullResultLambda(0)
		val AltInstance = NullResultLambda(1)
	}
}
