/*
 * Wraps a FidCardToggleAction as a no-argument function, and every kind value runs that same
 * toggle.
 */
package app.ui.fidcard

class ClickDelegate(
	private val click: FidCardToggleAction,
	private val kind: Int
) : Function0<Unit> {
	override fun invoke() {
		when (kind) {
			0 -> click()
			1 -> click()
			2 -> click()
			3 -> click()
			else -> click()
		}
	}
}
