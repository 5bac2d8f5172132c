/*
 * Wraps a back handler as a no-argument callback that calls it and discards its result.
 */
package app.ui.productlist

class BackOverrideAction(val kind: Int, val overrideBack: () -> Any?) :
    () -> Unit {
    override fun invoke() {
        overrideBack.invoke()
    }
}
