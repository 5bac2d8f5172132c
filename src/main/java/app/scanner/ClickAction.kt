/*
 * A function object that runs the given click callback when invoked.
 */
package app.scanner

class ClickAction(val value: Int, val click: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (value) {
            0 -> click()
            else -> click()
        }
    }
}
