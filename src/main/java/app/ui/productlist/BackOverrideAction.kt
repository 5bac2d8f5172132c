package app.ui.productlist

import screens.BranchAction0

class BackOverrideAction(val kind: Int, val overrideBack: BranchAction0) :
    () -> Unit {
    /**
     * Every call delegates to overrideBack, whatever kind holds.
     */
    override fun invoke() {
        overrideBack.invoke()
    }
}
